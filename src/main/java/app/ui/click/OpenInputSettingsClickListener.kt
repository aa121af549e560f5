/*
 * Opens the system input method settings screen. FLAG_ACTIVITY_NEW_TASK lets it start from a view
 * context that is not an Activity.
 */
package app.ui.click

import android.content.Intent
import android.provider.Settings
import android.view.View

object OpenInputSettingsClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
