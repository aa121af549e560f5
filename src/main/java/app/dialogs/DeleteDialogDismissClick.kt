package app.dialogs

import android.view.View
import com.galrozo.dalnevan2.dialog.DialogDeletec

class DeleteDialogDismissClick(val dialog: DialogDeletec) : View.OnClickListener {
    override fun onClick(v: View) {
        val d = dialog
        val b = d.dialog
        // Throws NullPointerException when the inner dialog is null; never calls onConfirm.
        b!!
        b.dismiss()
    }
}
