/*
 * Closes the schedule screen on click without saving; edits held only on the activity are dropped.
 */
package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity

internal class FinishClickListener(private val activity: ScheduleManageTwoScheduleActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
