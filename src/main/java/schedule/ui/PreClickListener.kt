package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoFragmentScheduleBinding
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

internal class PreClickListener(
    private val fragment: ScheduleManageTwoFragment
) : View.OnClickListener {
    /**
     * Moves the calendar one page back. The cast throws for any other binding type.
     */
    override fun onClick(v: View?) {
        (fragment.mViewDataBinding as ScheduleManageTwoFragmentScheduleBinding).calendarView.scrollToPre()
    }
}
