/*
 * On click, dismisses the CommonDialog's inner dialog, then runs the optional callback. With a
 * null callback, it only dismisses.
 */
package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.CommonDialog

class CommonDialogDismissCallbackListener(
    private val dialog: CommonDialog,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
        callback?.invoke()
    }
}
