/*
 * On click, dismisses the TipNormalDialog's inner dialog, then invokes the optional callback. With
 * a null callback, it only dismisses.
 */
package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.TipNormalDialog

class TipNormalDialogCallbackListener(
    private val dialog: TipNormalDialog,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
        callback?.invoke()
    }
}
