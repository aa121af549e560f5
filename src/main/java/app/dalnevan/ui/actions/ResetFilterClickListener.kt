/*
 * Returns the calendar screen to view mode 0, selects tab 0, and then refilters the records under
 * that mode.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class ResetFilterClickListener(private val activity: Dao2CalenderActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewMode = 0
        activity.switchTab(0)
        activity.filterRecords()
    }
}
