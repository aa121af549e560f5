/*
 * Pushes each new schedule list from the fragment's LiveData into its adapter, using only the list
 * half of the Boolean-list pair.
 */
package schedule.ui

import androidx.lifecycle.Observer
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo

internal class ScheduleObserver(
    private val fragment: ScheduleManageTwoFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // This cast is unchecked, so a null or non-Pair value throws here.
        @Suppress("UNCHECKED_CAST")
        t as Pair<Boolean, List<ScheduleManageTwoInfo>>
        // A null adapter makes the update a silent no-op.
        fragment.adapter?.setList(t.second)
    }
}
