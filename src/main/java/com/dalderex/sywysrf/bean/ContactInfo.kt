/*
 * Immutable record linking an integer id and a Long value to a package name.
 */
package com.dalderex.sywysrf.bean

data class ContactInfo(
    val id: Int,
    val contactInfo: Long,
    val packageName: String
)
