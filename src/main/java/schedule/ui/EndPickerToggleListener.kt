package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity

internal class EndPickerToggleListener(
    private val activity: ScheduleManageTwoScheduleActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Flips the end picker. While hidden it is removed from layout.
        activity.isEndPickerShown = !activity.isEndPickerShown
        activity.mViewDataBinding.endTimePicker.visibility =
            if (activity.isEndPickerShown) View.VISIBLE else View.GONE
    }
}
