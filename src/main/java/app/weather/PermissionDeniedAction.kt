/*
 * When a permission request is refused, stores a true PermissionDenied flag in private shared
 * preferences, then dismisses the permission dialog.
 */
package app.weather

import android.content.Context
import com.yanzhenjie.permission.Action
import com.galrozo.weather2sdk.dialog.PermissionDialog

internal class PermissionDeniedAction(
    private val context: Context,
    private val dialog: PermissionDialog
) : Action<List<String?>> {
    override fun onAction(permissions: List<String?>?) {
        val sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        // commit writes synchronously, blocking until the flag is saved.
        sharedPreferences.edit()
            .putBoolean("PermissionDenied", true)
            .commit()
        dialog.dialog.dismiss()
    }
}
