/*
 * Click listener that only dismisses the TipDialog's inner dialog and runs no callback afterwards.
 */
package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.TipDialog

class TipDialogDismissListener(private val dialog: TipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }
}
