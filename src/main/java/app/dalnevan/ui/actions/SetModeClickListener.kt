/*
 * Switches the calendar screen to view mode 1, selects tab 1, and then refilters the records under
 * that mode.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class SetModeClickListener(private val activity: Dao2CalenderActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewMode = 1
        activity.switchTab(1)
        activity.filterRecords()
    }
}
