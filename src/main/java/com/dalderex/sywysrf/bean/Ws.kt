/*
 * Holds a nullable list of Cw entries, and each entry carries one w string.
 */
package com.dalderex.sywysrf.bean

class Ws {
    var cw: List<Cw>? = null
}
