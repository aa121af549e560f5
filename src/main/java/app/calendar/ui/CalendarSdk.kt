/*
 * Holds one process-wide callback of any type, which starts as null.
 */
package app.calendar.ui

/**
 * 日期计算页的广告回调，由应用启动时设置（MyApplication.AdCallback）。
 */
object CalendarSdk {
    var callback: Any? = null
}
