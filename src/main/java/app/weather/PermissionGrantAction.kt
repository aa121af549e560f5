/*
 * When permission is granted, closes the dialog, then runs the caller's callback.
 */
package app.weather

import com.yanzhenjie.permission.Action
import com.galrozo.weather2sdk.dialog.PermissionDialog

internal class PermissionGrantAction(
    private val dialog: PermissionDialog,
    private val callback: () -> Unit
) : Action<List<String?>> {
    override fun onAction(permissions: List<String?>?) {
        // Dismissal comes first, so the callback runs with the dialog closed.
        dialog.dialog.dismiss()
        callback.invoke() // 执行授权后的回调
    }
}
