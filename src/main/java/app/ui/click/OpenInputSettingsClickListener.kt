package app.ui.click

import android.content.Intent
import android.view.View

object OpenInputSettingsClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        // Opens the system input method settings screen from the clicked view's context.
        val intent = Intent("android.settings.INPUT_METHOD_SETTINGS")
        intent.flags = 268435456
        context.startActivity(intent)
    }
}
