package schedule.ui

import androidx.lifecycle.Observer
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment
import l.g_2

internal class ScheduleObserver(
    private val fragment: ScheduleManageTwoFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast throws for any other value, including null.
        t as g_2
        // With no adapter yet, the update is dropped.
        fragment.adapter?.setList(t.e)
    }
}
