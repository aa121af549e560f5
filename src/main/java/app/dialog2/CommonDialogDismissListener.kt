package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.CommonDialog

class CommonDialogDismissListener(
    private val dialog: CommonDialog,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog closes before the callback runs; `!!` throws if it is null.
        dialog.dialog!!.dismiss()
        callback?.invoke()
    }
}
