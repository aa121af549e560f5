/*
 * Click listener that dismisses the TipNormalDialog's inner dialog and does nothing else, so no
 * callback runs.
 */
package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.TipNormalDialog

class TipNormalDialogDismissListener(
    private val dialog: TipNormalDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }
}
