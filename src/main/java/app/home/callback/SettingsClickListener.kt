package app.home.callback

import android.content.Intent
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment

/** Opens the app's settings page; the home summary reloads when it returns. */
class SettingsClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.settingsLauncher.launch(Intent().setClassName(fragment.requireContext(), "com.dalderex.sywysrf.ui.SetActivity"))
    }
}
