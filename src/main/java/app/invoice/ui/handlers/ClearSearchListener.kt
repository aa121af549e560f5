/*
 * Leaves search mode on click. It resets the activity's search flag and keyword, empties the
 * search box and takes focus from it, and hides the keyboard. It then refreshes the search and
 * batch UI before reloading the list.
 */
package app.invoice.ui.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class ClearSearchListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.isSearchMode = false
        activity.searchKeyword = ""
        activity.mViewDataBinding.etSearch.text.clear()
        activity.mViewDataBinding.etSearch.clearFocus()
        // If the service is not an InputMethodManager, hiding the keyboard is skipped.
        activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as? InputMethodManager }
            ?.hideSoftInputFromWindow(activity.mViewDataBinding.etSearch.windowToken, 0)
        activity.updateSearchUI()
        activity.updateBatchUI()
        activity.loadList()
    }
}
