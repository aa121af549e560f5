/*
 * Requests camera permission from the verify activity on every click, without checking whether a
 * scan is already running.
 */
package app.invoice.verify

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

class ScanStartListener(
    private val activity: InvoiceVerifyActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.requestCameraPermission()
    }
}
