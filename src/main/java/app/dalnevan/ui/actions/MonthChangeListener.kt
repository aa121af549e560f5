/*
 * When the calendar changes month, updates the title to the new year and month, then refilters the
 * records and refreshes the scheme dates.
 */
package app.dalnevan.ui.actions

import com.haibin.calendarview.CalendarView
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class MonthChangeListener(private val activity: Dao2CalenderActivity) : CalendarView.OnMonthChangeListener {

    override fun onMonthChange(year: Int, month: Int) {
        activity.setYearMonthTitle(year, month)
        activity.filterRecords()
        activity.updateSchemeDates()
    }
}
