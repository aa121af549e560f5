/*
 * Runs when the permission request is granted: it closes the permission dialog first, then runs
 * the caller's callback. The granted list is ignored.
 */
package app.location

import com.yanzhenjie.permission.Action
import com.galrozo.riliym2sdk.dialog.Rili2PermissionDialog

// 权限授予成功时的回调
internal class PermissionGrantedAction(
    private val dialog: Rili2PermissionDialog,
    private val callback: () -> Unit
) : Action<List<String>> {

    override fun onAction(data: List<String>) {
        dialog.dialog.dismiss()
        callback()
    }
}
