/*
 * Holds a status code and nullable text, reached through Payload.
 */
package com.dalderex.sywysrf.bean

class Result {
    var status = 0
    var text: String? = null
}
