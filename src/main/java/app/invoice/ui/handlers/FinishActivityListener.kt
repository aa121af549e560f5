/*
 * Closes the folder activity when the attached view is clicked.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class FinishActivityListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}
