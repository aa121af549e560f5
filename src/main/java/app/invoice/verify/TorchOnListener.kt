/*
 * Turns the torch on through the verify activity whenever the attached view is clicked.
 */
package app.invoice.verify

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

class TorchOnListener(
    private val activity: InvoiceVerifyActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setTorchEnabled(true)
    }
}
