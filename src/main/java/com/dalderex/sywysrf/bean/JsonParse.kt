/*
 * Top-level parsed message that pairs a Header with a Payload, both nullable.
 */
package com.dalderex.sywysrf.bean

class JsonParse {
    var header: Header? = null
    var payload: Payload? = null
}
