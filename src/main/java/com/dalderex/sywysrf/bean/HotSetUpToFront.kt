/*
 * Declares an empty class that holds no fields and no methods.
 */
package com.dalderex.sywysrf.bean

class HotSetUpToFront {
}
