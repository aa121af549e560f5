/*
 * Click handler, shared as one object, that opens SetActivity from the clicked view's context by
 * way of ActivityLauncher, passing null as the extra argument.
 */
package app.home.handler

import android.content.Intent
import android.view.View
import app.core.ActivityLauncher
import com.dalderex.sywysrf.ui.SetActivity

object SettingsOpenListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        ActivityLauncher.startActivity(context, Intent(context, SetActivity::class.java), null)
    }
}
