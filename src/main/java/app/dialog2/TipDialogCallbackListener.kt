/*
 * On click, dismisses the TipDialog's inner dialog first, then calls onConfirm on the optional
 * callback. A null callback only dismisses.
 */
package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.TipDialog

class TipDialogCallbackListener(
    private val dialog: TipDialog,
    private val callback: TipDialog.ConfirmCallback?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
        callback?.onConfirm()
    }
}
