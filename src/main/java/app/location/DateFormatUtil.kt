/*
 * Formats an epoch-millisecond timestamp with the caller's pattern, in the default locale and time
 * zone.
 */
package app.location

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {

    fun formatTimestamp(timestamp: Long, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}
