package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoFragmentScheduleBinding
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

internal class NextClickListener(
    private val fragment: ScheduleManageTwoFragment
) : View.OnClickListener {
    /**
     * Moves the calendar one page forward. The cast throws if binding is another layout type.
     */
    override fun onClick(v: View?) {
        (fragment.mViewDataBinding as ScheduleManageTwoFragmentScheduleBinding).calendarView.scrollToNext()
    }
}
