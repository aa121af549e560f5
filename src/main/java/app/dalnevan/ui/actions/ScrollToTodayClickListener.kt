/*
 * Jumps the calendar back to the current date, then resets the screen to view mode 0 and tab 0
 * before refiltering the records.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class ScrollToTodayClickListener(private val activity: Dao2CalenderActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = activity.mViewDataBinding
        binding.calendarView.scrollToCurrent()
        activity.viewMode = 0
        activity.switchTab(0)
        activity.filterRecords()
    }
}
