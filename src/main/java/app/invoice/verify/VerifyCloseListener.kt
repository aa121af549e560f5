/*
 * Finishes the verify activity whenever the view it is attached to is clicked.
 */
package app.invoice.verify

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

class VerifyCloseListener(
    private val activity: InvoiceVerifyActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
