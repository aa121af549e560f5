/*
 * Runs when a camera scan attempt ends. It stops decoding, pauses the scanner and restores the
 * idle prompt texts. It then either shows a toast for an empty result or passes the decoded text
 * to handleRawResult.
 */
package app.invoice.verify

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import com.journeyapps.barcodescanner.BarcodeResult
import helper.ui.common.utils.ToastUtils

class ScanResetTask(
    private val activity: InvoiceVerifyActivity,
    private val scanResult: BarcodeResult?
) : Runnable {
    override fun run() {
        // A repeated or late run does nothing once the scanner is stopped or the activity is
        // finishing or destroyed.
        if (!activity.scannerStarted || activity.isFinishing || activity.isDestroyed) return

        // Clearing the flag first lets ScanRestartIfIdleListener start a new scan later.
        activity.scannerStarted = false
        activity.barcodeScanner?.apply {
            barcodeView.stopDecoding()
            pause()
        }
        activity.mViewDataBinding.barcodeView.visibility = View.GONE
        activity.mViewDataBinding.imageView5.isClickable = true
        activity.mViewDataBinding.textView1.text = "\u70b9\u51fb\u5c4f\u5e55\u5f00\u59cb\u626b\u63cf"
        activity.mViewDataBinding.textView2.text = "\u5c06\u53d1\u7968\u4e8c\u7ef4\u7801\u5bf9\u51c6\u626b\u63cf\u6846"

        // A null result and blank text both count as no code found.
        val text = scanResult?.text ?: ""
        if (text.isBlank()) {
            ToastUtils.show(activity, "\u672a\u8bc6\u522b\u5230\u53d1\u7968\u4e8c\u7ef4\u7801")
        } else {
            activity.handleRawResult(text)
        }
    }
}
