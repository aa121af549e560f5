package app.weather.sdk.util

import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarYear
import com.nlf.calendar.util.LunarUtil
import java.time.LocalDate

/**
 * 农历表, built from the lunar calendar of cn.6tail:lunar.
 */
object LunarTables {
    private const val FIRST_YEAR = 1899
    private const val LAST_YEAR = 2100

    /**
     * One entry per lunar year from 1899 (index = year - 1899), packed as Weather2sdkFragment
     * reads it: bits 0-7 the zero-based day of year of the lunar new year, bits 8-11 the leap
     * month (0 = none), bit 12 set when the leap month has 30 days, bit (25 - m) set when
     * regular month m has 30 days.
     */
    @JvmField
    val lunarInfo: IntArray = IntArray(LAST_YEAR - FIRST_YEAR + 1) { pack(FIRST_YEAR + it) }

    /** 初一 … 三十, indexed day - 1 */
    @JvmField
    val dayNames: List<String> = (1..30).map { LunarUtil.DAY[it] }

    private fun pack(year: Int): Int {
        val newYear = Lunar.fromYmd(year, 1, 1).solar
        var info = LocalDate.of(newYear.year, newYear.month, newYear.day).dayOfYear - 1
        val lunarYear = LunarYear.fromYear(year)
        info = info or (lunarYear.leapMonth shl 8)
        for (month in lunarYear.monthsInYear) {
            if (month.dayCount == 30) {
                info = info or if (month.isLeap) 1 shl 12 else 1 shl (25 - month.month)
            }
        }
        return info
    }
}
