/*
 * Renders any number as two lowercase hex digits of its low byte.
 */
package app.invoice.verify

object ByteHexFormatter : (Number) -> String {
    override fun invoke(value: Number): String {
        return String.format("%02x", value.toByte())
    }
}
