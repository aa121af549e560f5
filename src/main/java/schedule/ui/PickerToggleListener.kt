package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityScheduleBinding
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity

internal class PickerToggleListener(
    private val activity: ScheduleManageTwoScheduleActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Flips edit mode. The end picker is visible only while editable and is removed from
        // layout otherwise.
        activity.isEditable = !activity.isEditable
        (activity.mViewDataBinding as ScheduleManageTwoActivityScheduleBinding).endTimePicker.visibility =
            if (activity.isEditable) View.VISIBLE else View.GONE
    }
}
