/*
 * Wraps one nullable Result, which sits between JsonParse and the result's status and text.
 */
package com.dalderex.sywysrf.bean

class Payload {
    var result: Result? = null
}
