/*
 * Click handler that only closes the tip dialog; it throws if the inner dialog is still null.
 */
package app.dialog

import android.view.View
import com.galrozo.riliym2sdk.dialog.Rili2TipDialog

internal class DismissClickListener(
    private val dialog: Rili2TipDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }
}
