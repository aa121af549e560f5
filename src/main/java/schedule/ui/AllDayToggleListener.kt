/*
 * Flips the activity's all-day flag on a click. When the flag turns on, it widens the activity's
 * start and end millis to cover their whole days, then pushes the new times into both text views
 * and both time pickers. All of this state lives on the activity, so a later save reads the
 * stretched values.
 */
package schedule.ui

import android.view.View
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityScheduleBinding
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class AllDayToggleListener(private val activity: ScheduleManageTwoScheduleActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Switching all-day off keeps the stretched times.
        activity.isAllDay = !activity.isAllDay
        if (activity.isAllDay) {
            // Stretch the range to cover the whole start and end days
            val startCalendar = Calendar.getInstance()
            startCalendar.time = Date(activity.startMillis)
            // Zeroing hour through millisecond moves the start to local midnight, e.g. 09:45 on a
            // day becomes 00:00:00.000 that same day.
            startCalendar.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar.set(Calendar.MINUTE, 0)
            startCalendar.set(Calendar.SECOND, 0)
            startCalendar.set(Calendar.MILLISECOND, 0)
            activity.startMillis = startCalendar.timeInMillis
            val endCalendar = Calendar.getInstance()
            endCalendar.time = Date(activity.endMillis)
            // The end goes to the last millisecond of its own day, e.g. 14:30 becomes
            // 23:59:59.999, so an event ending that day still counts it.
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 59)
            endCalendar.set(Calendar.SECOND, 59)
            endCalendar.set(Calendar.MILLISECOND, 999)
            activity.endMillis = endCalendar.timeInMillis
            // A negative millis value gives empty text instead of a date. Formatting uses the
            // device's default time zone, the same one the Calendar used above.
            activity.startTimeText = if (activity.startMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                Date(activity.startMillis)
            )
            activity.endTimeText = if (activity.endMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                Date(activity.endMillis)
            )
            binding.tvStartTime.text = activity.startTimeText
            binding.tvEndTime.text = activity.endTimeText

            // The pickers are updated as well as the labels, so reopening a picker starts from the
            // stretched time.
            binding.startTimePicker.setDefaultMillisecond(activity.startMillis)
            binding.endTimePicker.setDefaultMillisecond(activity.endMillis)
            activity.isAllDay = true
        }

        // Keeps the toggle's selected look in step with isAllDay both ways.
        binding.allDayToggle.isSelected = activity.isAllDay
    }

    /**
     * The binding is read from the activity on each access, so the listener keeps no reference of
     * its own.
     */
    private val binding: ScheduleManageTwoActivityScheduleBinding
        get() = activity.mViewDataBinding
}
