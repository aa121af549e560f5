/*
 * Parses a date string with the given pattern and the device's default locale into epoch
 * milliseconds.
 */
package h.d0.c.date

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Locale

object DateParser {

    init {
        ZoneId.systemDefault()
    }

    @JvmStatic
    fun parseTime(date: String, format: String):Long{
          // A new formatter per call means no formatter is shared between threads; text that does
          // not match throws ParseException.
          return SimpleDateFormat(format, Locale.getDefault()).parse(date).time
    }
}
