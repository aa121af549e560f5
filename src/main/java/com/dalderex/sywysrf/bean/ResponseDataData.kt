/*
 * Links ResponseData to its result object through a privately settable field.
 */
package com.dalderex.sywysrf.bean

class ResponseDataData {
    var result: ResponseDataDataResult? = null
        private set
}
