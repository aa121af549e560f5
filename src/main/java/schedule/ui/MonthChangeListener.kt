/*
 * Rewrites the year-month header whenever the calendar changes month. Year Y and month M show as
 * "Y年M月", with the month unpadded: 3 shows as 3, not 03.
 */
package schedule.ui

import android.annotation.SuppressLint
import com.haibin.calendarview.CalendarView
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

internal class MonthChangeListener(
    private val fragment: ScheduleManageTwoFragment
) : CalendarView.OnMonthChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        fragment.mViewDataBinding.tvYearMonth.text = "${year}年${month}月"
    }
}
