/*
 * Opens the schedule activity for a tapped row. It passes that row's schedule, read from the
 * fragment's LiveData list, as the info extra.
 */
package schedule.ui

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity

internal class ItemClickListener(
    private val fragment: ScheduleManageTwoFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // ScheduleObserver fills the adapter from this same list, so the adapter position indexes
        // it directly.
        val info = fragment.mViewModel
            .listLiveData.value?.second?.get(position)
        if (info != null) {
            val intent = Intent(fragment.requireContext(),
                ScheduleManageTwoScheduleActivity::class.java)
                .putExtra("info", info)
            fragment.startActivity(intent)
            return
        }
        // With no list loaded, or no item at that position, the tap throws IllegalStateException
        // with an empty message.
        error("")
    }
}
