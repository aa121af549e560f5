/*
 * Closes the add-write screen when the bound view is tapped, by finishing its activity.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity

class AddWriteBackClickListener(private val activity: AddWriteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
