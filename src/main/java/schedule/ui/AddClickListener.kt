/*
 * Click handler that opens the schedule activity with no extras. ItemClickListener opens the same
 * activity with an info extra for an existing entry.
 */
package schedule.ui

import android.content.Intent
import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity

internal class AddClickListener(
    private val fragment: ScheduleManageTwoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(),
            ScheduleManageTwoScheduleActivity::class.java))
    }
}
