/*
 * Flips the activity's top flag and mirrors the new value on the save image's selected state.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Add2NewActivity

class ToggleSelectedClickListener(private val activity: Add2NewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.top = !activity.top

        activity.mViewDataBinding!!.saveImage.isSelected = activity.top
    }
}
