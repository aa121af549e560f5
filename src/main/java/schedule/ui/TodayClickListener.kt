package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

internal class TodayClickListener(
    private val fragment: ScheduleManageTwoFragment
) : View.OnClickListener {
    /**
     * Jumps the calendar back to the current date.
     */
    override fun onClick(v: View?) {
        fragment.mViewDataBinding.calendarView.scrollToCurrent()
    }
}
