/*
 * Click handler that pages the fragment's calendar view forward; PreClickListener does the reverse
 * on the same view.
 */
package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

internal class NextClickListener(
    private val fragment: ScheduleManageTwoFragment
) : View.OnClickListener {
    /**
     * Moves the calendar one page forward.
     */
    override fun onClick(v: View?) {
        fragment.mViewDataBinding.calendarView.scrollToNext()
    }
}
