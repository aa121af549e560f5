/*
 * Applies the chosen category by writing its text into the invoice type field, then closes the
 * activity's shared popup if there is one.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity

class AddWriteItemClickListener(private val activity: AddWriteActivity, private val text: String) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.mViewDataBinding.tvInvoiceType.setText(text)
        activity.popupWindow?.dismiss()
    }
}
