/*
 * Handles a retry click on the check-result screen by opening a new verify screen. It then
 * finishes the result activity, so going back does not return to it.
 */
package app.invoice.verify

import android.content.Intent
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceCheckResultActivity
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

class CheckResultRetryListener(
    private val activity: InvoiceCheckResultActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, InvoiceVerifyActivity::class.java))
        activity.finish()
    }
}
