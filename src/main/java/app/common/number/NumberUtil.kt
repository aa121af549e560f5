package app.common.number

import java.math.BigDecimal

object NumberUtil {
    /** The number in text, or null when it is not one. */
    @JvmStatic
    fun parseDecimal(text: String): BigDecimal? = text.trim().toBigDecimalOrNull()
}
