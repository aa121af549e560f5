/*
 * Confirms a deletion by closing the dialog, then running DeleteSelectedNowCoroutine for the given
 * ids on the IO dispatcher inside the activity's lifecycle scope.
 */
package app.invoice.ui.handlers

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    val dialog: Dialog,
    val activity: InvoiceFolderActivity,
    val ids: List<Int>
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.lifecycleScope.launch(Dispatchers.IO) { DeleteSelectedNowCoroutine(activity, ids)() }
    }
}
