/*
 * Holds one nullable string w, which is nested inside each Ws entry.
 */
package com.dalderex.sywysrf.bean

class Cw {
    var w: String? = null
}
