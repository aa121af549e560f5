/*
 * Response header that carries an integer code, a status, a message and a sid.
 */
package com.dalderex.sywysrf.bean

class Header {
    var code = 0
    var message: String? = null
    var sid: String? = null
    var status = 0
}
