package com.galrozo.dalnevan2.bean

/**
 * Pairs a display name with an optional drawable resource id, and both default to null.
 */
class IconBean(
    var name: String? = null,
    var resId: Int? = null
)
