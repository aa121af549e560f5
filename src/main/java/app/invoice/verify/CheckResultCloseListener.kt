/*
 * Finishes the given check-result activity whenever the view it is attached to is clicked.
 */
package app.invoice.verify

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceCheckResultActivity

class CheckResultCloseListener(
    private val activity: InvoiceCheckResultActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
