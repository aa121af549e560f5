/*
 * Click handler, shared as one object, that starts ScheduleManageTwoHomeActivity from the clicked
 * view's context without ActivityLauncher.
 */
package app.home.handler

import android.content.Intent
import android.view.View
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoHomeActivity

object ScheduleOpenListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        context.startActivity(Intent(context, ScheduleManageTwoHomeActivity::class.java))
    }
}
