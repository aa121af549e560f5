/*
 * Empties the search box on click, leaving search mode, keyword and focus as they are.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class ClearTextListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewDataBinding.etSearch.text.clear()
    }
}
