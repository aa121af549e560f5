package app.common.time.util

import java.util.Calendar

/**
 * The hour and minute a time picker starts from: the current time of day.
 */
object TimeConfig {
    @JvmStatic
    fun getCurrentHour(): String = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()

    @JvmStatic
    fun getCurrentMinute(): String = Calendar.getInstance().get(Calendar.MINUTE).toString()
}
