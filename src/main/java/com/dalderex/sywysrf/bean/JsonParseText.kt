/*
 * Parsed text segment whose text is nested as ws, then each Ws's cw list, then each Cw's w string.
 */
package com.dalderex.sywysrf.bean

class JsonParseText {
    var pgs: String? = null
    var rg: List<Int>? = null
    var ws: List<Ws>? = null
}
