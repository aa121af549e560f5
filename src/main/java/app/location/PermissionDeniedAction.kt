/*
 * Runs when the permission request is denied: it stores a PermissionDenied flag in the
 * JUZHEN_Account_DATA preferences, then closes the permission dialog.
 */
package app.location

import android.content.Context
import com.yanzhenjie.permission.Action
import com.galrozo.riliym2sdk.dialog.Rili2PermissionDialog

// 权限拒绝时的回调
internal class PermissionDeniedAction(
    private val context: Context,
    private val dialog: Rili2PermissionDialog
) : Action<List<String>> {

    override fun onAction(data: List<String>) {
        val editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            .edit()
        editor.putBoolean("PermissionDenied", true)
        // commit writes synchronously, so the flag is stored before the dialog closes; the denied
        // list itself is ignored.
        editor.commit()
        dialog.dialog.dismiss()
    }
}
