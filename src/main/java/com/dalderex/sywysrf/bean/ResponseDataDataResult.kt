/*
 * Result holding the from and to values plus one translation pair, all read-only outside the
 * class.
 */
package com.dalderex.sywysrf.bean

class ResponseDataDataResult {
    var from: String? = null
        private set
    var to: String? = null
        private set
    var trans_result: ResponseDataDataResultTrans? = null
        private set
}
