/*
 * Holds fixed lookup data for two years of Chinese public holidays and makeup workdays, with no
 * logic of its own. A single map keys each year by a four-character string and gives a list of
 * HolidayItem values built in ascending date order. Each item pairs a numeric index with a
 * "yyyy-MM-dd" date, a label and a Boolean flag. Callers read the table directly through the
 * object, and nothing here filters, sorts or validates the entries.
 */
package app.holiday.data

import com.galrozo.dalnevan2.bean.HolidayItem

/**
 * Keys are strings such as "2025", and a year that is not listed, such as "2027", yields null from
 * get, so callers need a fallback. mapOf keeps insertion order, so iteration gives 2025 and then
 * 2026. In every entry the first argument equals the date's zero-based day of year: 2025-02-04 is
 * 31 + 4 - 1 = 34, and because neither year is a leap year, 2025-10-01 and 2026-10-01 both map to
 * 273. When editing, keep that number in step with the date and keep each list in date order;
 * makeup-workday labels carry their weekday in parentheses, e.g. "(周日)".
 */
object HolidayData {
    // 按年份存放的节假日与调休补班日
    val HOLIDAYS_BY_YEAR = mapOf(
        "2025" to listOf(
            HolidayItem(0, "2025-01-01", "元旦", true),
            HolidayItem(1, "2025-01-02", "元旦", false),
            HolidayItem(2, "2025-01-03", "元旦", false),
            HolidayItem(25, "2025-01-26", "春节前补班(周日)", false),
            HolidayItem(27, "2025-01-28", "春节", true),
            HolidayItem(28, "2025-01-29", "春节", true),
            HolidayItem(29, "2025-01-30", "春节", true),
            HolidayItem(30, "2025-01-31", "春节", true),
            HolidayItem(31, "2025-02-01", "春节", true),
            HolidayItem(32, "2025-02-02", "春节", true),
            HolidayItem(33, "2025-02-03", "春节", true),
            HolidayItem(34, "2025-02-04", "春节", true),
            HolidayItem(38, "2025-02-08", "春节后补班(周六)", false),
            HolidayItem(93, "2025-04-04", "清明节", true),
            HolidayItem(94, "2025-04-05", "清明节", true),
            HolidayItem(95, "2025-04-06", "清明节", true),
            HolidayItem(116, "2025-04-27", "劳动节前补班(周日)", false),
            HolidayItem(120, "2025-05-01", "劳动节", true),
            HolidayItem(121, "2025-05-02", "劳动节", true),
            HolidayItem(122, "2025-05-03", "劳动节", true),
            HolidayItem(123, "2025-05-04", "劳动节", true),
            HolidayItem(124, "2025-05-05", "劳动节", true),
            HolidayItem(150, "2025-05-31", "端午节", true),
            HolidayItem(151, "2025-06-01", "端午节", true),
            HolidayItem(152, "2025-06-02", "端午节", true),
            HolidayItem(270, "2025-09-28", "国庆节前补班(周日)", false),
            HolidayItem(273, "2025-10-01", "国庆节", true),
            HolidayItem(274, "2025-10-02", "国庆节", true),
            HolidayItem(275, "2025-10-03", "国庆节", true),
            HolidayItem(276, "2025-10-04", "国庆节", true),
            HolidayItem(277, "2025-10-05", "国庆节", true),
            HolidayItem(278, "2025-10-06", "中秋节", true),
            HolidayItem(279, "2025-10-07", "国庆节", true),
            HolidayItem(280, "2025-10-08", "国庆节", true),
            HolidayItem(283, "2025-10-11", "国庆节后补班(周六)", false)
        ),
        "2026" to listOf(
            HolidayItem(0, "2026-01-01", "元旦", true),
            HolidayItem(1, "2026-01-02", "元旦", true),
            HolidayItem(2, "2026-01-03", "元旦", true),
            HolidayItem(3, "2026-01-04", "元旦后补班(周日)", false),
            HolidayItem(44, "2026-02-14", "春节前补班(周六)", false),
            HolidayItem(45, "2026-02-15", "春节", true),
            HolidayItem(46, "2026-02-16", "春节", true),
            HolidayItem(47, "2026-02-17", "春节", true),
            HolidayItem(48, "2026-02-18", "春节", true),
            HolidayItem(49, "2026-02-19", "春节", true),
            HolidayItem(50, "2026-02-20", "春节", true),
            HolidayItem(51, "2026-02-21", "春节", true),
            HolidayItem(52, "2026-02-22", "春节", true),
            HolidayItem(53, "2026-02-23", "春节", true),
            HolidayItem(58, "2026-02-28", "春节后补班(周六)", false),
            HolidayItem(93, "2026-04-04", "清明节", true),
            HolidayItem(94, "2026-04-05", "清明节", true),
            HolidayItem(95, "2026-04-06", "清明节", true),
            HolidayItem(120, "2026-05-01", "劳动节", true),
            HolidayItem(121, "2026-05-02", "劳动节", true),
            HolidayItem(122, "2026-05-03", "劳动节", true),
            HolidayItem(123, "2026-05-04", "劳动节", true),
            HolidayItem(124, "2026-05-05", "劳动节", true),
            HolidayItem(128, "2026-05-09", "劳动节后补班(周六)", false),
            HolidayItem(169, "2026-06-19", "端午节", true),
            HolidayItem(170, "2026-06-20", "端午节", true),
            HolidayItem(171, "2026-06-21", "端午节", true),
            HolidayItem(262, "2026-09-20", "中秋节前补班(周日)", false),
            HolidayItem(267, "2026-09-25", "中秋节", true),
            HolidayItem(268, "2026-09-26", "中秋节", true),
            HolidayItem(269, "2026-09-27", "中秋节", true),
            HolidayItem(273, "2026-10-01", "国庆节", true),
            HolidayItem(274, "2026-10-02", "国庆节", true),
            HolidayItem(275, "2026-10-03", "国庆节", true),
            HolidayItem(276, "2026-10-04", "国庆节", true),
            HolidayItem(277, "2026-10-05", "国庆节", true),
            HolidayItem(278, "2026-10-06", "国庆节", true),
            HolidayItem(279, "2026-10-07", "国庆节", true),
            HolidayItem(282, "2026-10-10", "国庆节后补班(周六)", false)
        )
    )
}
