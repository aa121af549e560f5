/*
 * Dismisses the tip dialog first, then runs the optional callback; with a null callback the button
 * is just a plain close.
 */
package h.d0.tipui.dialog

import android.view.View
import com.galrozo.weather2sdk.dialog.TipNormalDialog

class ConfirmClickListener(
    private val dialog: TipNormalDialog,
    private val callback: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dialog!!.dismiss()
        callback?.invoke()
    }
}
