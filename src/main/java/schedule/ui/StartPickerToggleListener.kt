/*
 * Shows or hides the start-time picker on each click by flipping the activity's flag. GONE also
 * frees the picker's layout space.
 */
package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity

internal class StartPickerToggleListener(private val activity: ScheduleManageTwoScheduleActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.isStartPickerShown = !activity.isStartPickerShown
        activity.mViewDataBinding.startTimePicker.visibility = if (activity.isStartPickerShown) View.VISIBLE else View.GONE
    }
}
