package app.common.time.util

import java.util.Calendar

/**
 * 时间选择的起始值：选择前的时间（当前的时、分）。
 */
object TimeConfig {

    @JvmStatic
    fun getOldHour(): String = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()

    @JvmStatic
    fun getOldMinute(): String = Calendar.getInstance().get(Calendar.MINUTE).toString()
}
