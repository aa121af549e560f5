/*
 * Enters search mode when the search box gains focus; losing focus does nothing.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class SearchFocusListener(
    val activity: InvoiceFolderActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) return
        // When search mode is already on, only the search UI is refreshed; turning it on also
        // updates the batch UI and reloads the list.
        if (activity.isSearchMode) {
            activity.updateSearchUI()
        } else {
            activity.isSearchMode = true
            activity.updateSearchUI()
            activity.updateBatchUI()
            activity.loadList()
        }
    }
}
