/*
 * Starts TypeAddActivity from the owning Add2NewActivity on click, passing no extras in the
 * intent.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.ui.Add2NewActivity
import com.galrozo.dalnevan2.ui.TypeAddActivity

class Add2NewTypeAddListener(private val activity: Add2NewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, TypeAddActivity::class.java))
    }
}
