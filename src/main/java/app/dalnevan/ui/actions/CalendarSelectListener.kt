/*
 * Reacts to a calendar day being selected by having the activity refilter its records and then
 * refresh its scheme dates.
 */
package app.dalnevan.ui.actions

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class CalendarSelectListener(private val activity: Dao2CalenderActivity) : CalendarView.OnCalendarSelectListener {

    /**
     * Dates outside the calendar's range are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        activity.filterRecords()
        activity.updateSchemeDates()
    }
}
