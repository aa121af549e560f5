/*
 * Formats a byte as two lowercase hex digits, callable as a function.
 */
package app.home.callback

object HexByteFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = "%02x".format(value)
}
