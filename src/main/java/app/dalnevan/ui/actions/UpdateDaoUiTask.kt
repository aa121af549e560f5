/*
 * Copies loaded records into the fragment's list and adapter, toggles the empty view, and fills
 * the header with one featured record. The featured record is taken from the list sorted with
 * TianComparator, after the record with id Dao2Fragment.topRecordId is moved to the front; records
 * flagged top are preferred. It touches views, so it must run on the main thread.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.ui.Dao2Fragment
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class UpdateDaoUiTask(
    private val fragment: Dao2Fragment,
    private val filterList: List<ThingsRecord>
) : Runnable {
    override fun run() {
        fragment.records.clear()
        fragment.records.addAll(filterList)
        fragment.adapter?.updateRecords(fragment.records)
        fragment.mViewDataBinding.emptyView.visibility =
            if (fragment.records.isEmpty()) View.VISIBLE else View.GONE

        // 更新顶部显示逻辑
        if (filterList.isEmpty()) {
            fragment.mViewDataBinding.topThings.text = ""
            fragment.mViewDataBinding.topDate.text = ""
            fragment.mViewDataBinding.topDays.text = ""
        } else {
            val sorted = filterList.sortedWith(TianComparator)
            val sortedList = sorted.toMutableList()
            
            // -1 marks no pinned record; a pinned id that is not in the filtered list is ignored.
            if (Dao2Fragment.topRecordId != -1L) {
                val topIndex = sortedList.indexOfFirst { it.id == Dao2Fragment.topRecordId }
                if (topIndex != -1) {
                    val item = sortedList.removeAt(topIndex)
                    sortedList.add(0, item)
                }
            }

            // filter keeps order, so the featured record is the first top-flagged one. That is the
            // pinned record only if it is flagged itself; with nothing flagged, the pinned or else
            // first sorted record wins.
            val list = sortedList.filter { it.top }
            val closest = if (list.isNotEmpty()) list[0] else sortedList[0]
            val closestDate: String
            val displayDate: String

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val displayFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

            // closest.time is in epoch milliseconds; the header shows the full date when restart
            // is 1 and only month and day otherwise.
            closestDate = dateFormat.format(Date(closest.time))
            displayDate = displayFormat.format(Date(closest.time))
            val currentTime = System.currentTimeMillis()

            // With restart 1 the suffix is "还有" before the event time and "已经" after it, and the
            // day count is the record's tian value as stored.
            if (closest.restart == 1) {
                // 动态变化字段：已经还是还有
                if (currentTime < closest.time) {
                    fragment.mViewDataBinding.topThings.text = closest.things + "还有"
                } else {
                    fragment.mViewDataBinding.topThings.text = closest.things + "已经"
                }
                fragment.mViewDataBinding.topDate.text = closestDate
                fragment.mViewDataBinding.topDays.text = closest.tian.toString()
            } else {
                // 计算距离下一个周年日的天数
                val currentDate = LocalDate.now()
                val currentMonthDay =
                    Instant.ofEpochMilli(closest.time).atZone(ZoneId.systemDefault()).toLocalDate()
                // withMonth keeps today's day, clamped to the new month, then withDayOfMonth sets
                // the event day capped at that month's length; an event on day 31 maps to day 30
                // in a 30-day month.
                var thisYearDate = currentDate.withMonth(currentMonthDay.monthValue)
                thisYearDate = thisYearDate.withDayOfMonth(minOf(currentMonthDay.dayOfMonth, thisYearDate.lengthOfMonth()))
                // A date of today or earlier moves one year on, so the count is at least 1. For
                // example, today month 3 day 10 and event month 1 day 31 gives month 1 day 31 of
                // next year.
                if (thisYearDate.isBefore(currentDate) || thisYearDate.isEqual(currentDate)) {
                    thisYearDate = thisYearDate.plusYears(1)
                }
                val daysUntilEvent = thisYearDate.toEpochDay().toInt() - currentDate.toEpochDay().toInt()
                fragment.mViewDataBinding.topThings.text = closest.things + "还有"
                fragment.mViewDataBinding.topDate.text = displayDate
                fragment.mViewDataBinding.topDays.text = daysUntilEvent.toString()
            }
            // Set in both branches, from the featured record's thinhgsSrc.
            fragment.setRightDrawable(fragment.mViewDataBinding.topThings, closest.thinhgsSrc)
        }
    }
}
