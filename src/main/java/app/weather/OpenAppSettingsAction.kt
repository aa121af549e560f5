/*
 * Opens system settings for this app: its own details page first, the app management list
 * otherwise.
 */
package app.weather

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** 打开本应用的详情设置页，失败时改为打开应用管理列表 */
class OpenAppSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:" + context.packageName)
            intent.data = uri
            // NEW_TASK lets a non-Activity context, such as the application context, start this
            // screen without a runtime error.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This fallback is not guarded, so a failure here propagates to the caller.
            context.startActivity(intent)
        }
    }
}
