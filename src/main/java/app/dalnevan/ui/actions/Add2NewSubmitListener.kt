/*
 * Forwards a click to the activity's saveRecord, so the listener holds no save logic.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Add2NewActivity

class Add2NewSubmitListener(private val activity: Add2NewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.saveRecord()
    }
}
