/*
 * Top-level response holding a code, a message, a sid and nested data. Outside code can read these
 * fields but cannot assign them.
 */
package com.dalderex.sywysrf.bean

class ResponseData {
    var code = 0
        private set
    var data: ResponseDataData? = null
        private set
    var message: String? = null
        private set
    var sid: String? = null
        private set
}
