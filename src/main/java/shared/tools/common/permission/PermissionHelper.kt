package shared.tools.common.permission

import com.dalderex.sywysrf.dialog.CommonDialog

/**
 * The pending permission request: its explanation dialog, its request code and what runs once it
 * is granted (read by MainActivity.onRequestPermissionsResult).
 */
object PermissionHelper {
    @JvmStatic
    var permissionDialog: CommonDialog? = null
    @JvmStatic
    var requestCode: Int = 1001
    @JvmStatic
    var onGranted: (() -> Unit)? = null
}
