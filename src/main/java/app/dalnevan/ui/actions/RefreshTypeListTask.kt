/*
 * Checks the fragment's category filter against a freshly loaded type list and starts the matching
 * reload.
 */
package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.ui.Dao2Fragment

class RefreshTypeListTask(
    private val typeList: List<TypreRecord>,
    private val fragment: Dao2Fragment
) : Runnable {
    override fun run() {
        val typeNameList = typeList.map { it.nameType }
        // If the selected category no longer exists, for example after its deletion, the filter
        // falls back to "全部" with the default title icon and all records reload. A category that
        // still exists reloads filtered.
        if (fragment.currentFilter != "全部" && !typeNameList.contains(fragment.currentFilter)) {
            fragment.currentFilter = "全部"
            fragment.mViewDataBinding.tvTitle.text = "全部"
            fragment.setLeftDrawable(fragment.mViewDataBinding.tvTitle, R.drawable.dalnevan2_ic_title)
            fragment.reloadRecords()
        } else if (fragment.currentFilter == "全部") {
            fragment.reloadRecords()
        } else {
            fragment.loadFilteredRecordsAsync()
        }
    }
}
