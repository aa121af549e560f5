package app.weather.sdk.util

import com.nlf.calendar.Lunar

/**
 * A lunar date (month 1-12, isLeap for the repeated month); names come from cn.6tail:lunar.
 */
class LunarDate(
    val year: Int,
    val month: Int,
    val isLeap: Boolean,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int
) {
    private val lunar: Lunar by lazy {
        Lunar.fromYmdHms(year, if (isLeap) -month else month, day, hour, minute, second)
    }

    /** e.g. 甲辰年 */
    fun yearName(): String = lunar.yearInGanZhi + "年"

    /** e.g. 正月, 闰二月, 腊月 */
    fun monthName(): String = lunar.monthInChinese + "月"
}
