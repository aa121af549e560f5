/*
 * Starts image picking from the verify screen. On API 33 and above it launches the gallery picker
 * for any image type straight away. On older versions it first requests read access to external
 * storage through AdGate. It passes along a message string and a PermissionResultCallback that
 * handles the answer.
 */
package app.invoice.verify

import android.Manifest
import android.os.Build
import android.view.View
import app.core.AdGate
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

class PickImageClickListener(
    private val activity: InvoiceVerifyActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.galleryLauncher.launch("image/*")
        } else {
            AdGate.instance.requestPermission(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                "\u9009\u62e9\u53d1\u7968\u56fe\u7247\u9700\u8981\u76f8\u518c\u8bfb\u53d6\u6743\u9650",
                PermissionResultCallback(activity)
            )
        }
    }
}
