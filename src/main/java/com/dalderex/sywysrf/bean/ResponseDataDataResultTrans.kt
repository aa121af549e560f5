/*
 * Translation pair of dst and src strings, readable but not assignable from outside.
 */
package com.dalderex.sywysrf.bean

class ResponseDataDataResultTrans {
    var dst: String? = null
        private set
    var src: String? = null
        private set
}
