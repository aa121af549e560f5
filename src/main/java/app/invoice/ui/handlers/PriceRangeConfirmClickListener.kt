/*
 * Saves the price range typed into the dialog, reloads the folder's list with it, then closes the
 * dialog.
 */
package app.invoice.ui.handlers

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class PriceRangeConfirmClickListener(
    private val folder: InvoiceFolderActivity,
    private val minInput: EditText,
    private val maxInput: EditText,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each input is trimmed and parsed on its own. A blank or non-numeric field becomes null,
        // so "abc" clears that bound while " 12.5 " sets it to 12.5.
        folder.minAmount = minInput.text.toString().trim().toDoubleOrNull()
        folder.maxAmount = maxInput.text.toString().trim().toDoubleOrNull()
        folder.loadList()
        dialog.dismiss()
    }
}
