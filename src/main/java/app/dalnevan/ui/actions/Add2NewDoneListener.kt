package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Add2NewActivity

class Add2NewDoneListener(private val activity: Add2NewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does the same as Add2NewSubmitListener: both click handlers call saveRecord.
        activity.saveRecord()
    }
}
