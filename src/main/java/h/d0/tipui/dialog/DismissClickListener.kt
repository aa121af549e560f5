/*
 * Closes a tip dialog; the !! requires its Dialog to exist before the button can be clicked.
 */
package h.d0.tipui.dialog

import android.view.View
import com.galrozo.weather2sdk.dialog.TipNormalDialog

class DismissClickListener(
    private val dialog: TipNormalDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dialog!!.dismiss()
    }
}
