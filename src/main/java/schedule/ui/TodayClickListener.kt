package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoFragmentScheduleBinding
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

internal class TodayClickListener(
    private val fragment: ScheduleManageTwoFragment
) : View.OnClickListener {
    /**
     * Jumps the calendar back to the current date. The cast throws if binding is another layout
     * type.
     */
    override fun onClick(v: View?) {
        (fragment.mViewDataBinding as ScheduleManageTwoFragmentScheduleBinding).calendarView.scrollToCurrent()
    }
}
