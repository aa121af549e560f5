/*
 * Confirm action that opens this app's system details settings page. If that launch throws, it
 * opens the general application list instead.
 */
package app.location

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.galrozo.riliym2sdk.dialog.Rili2TipDialog

// 打开设置页面的回调 ConfirmAction 实现
internal class OpenSettingsAction(
    private val context: Context
) : Rili2TipDialog.ConfirmAction {

    override fun onAction() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            // NEW_TASK lets the start work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
