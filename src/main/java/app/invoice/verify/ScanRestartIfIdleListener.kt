/*
 * On a click, requests camera permission to begin scanning only when no scan is running, so taps
 * during a scan are ignored.
 */
package app.invoice.verify

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

class ScanRestartIfIdleListener(
    private val activity: InvoiceVerifyActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!activity.scannerStarted) activity.requestCameraPermission()
    }
}
