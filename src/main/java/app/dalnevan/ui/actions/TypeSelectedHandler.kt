/*
 * Applies a category chosen from the type menu: it stores the name as the fragment's filter,
 * updates the title text and icons, hides the menu and reloads the filtered records.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.ui.Dao2Fragment

class TypeSelectedHandler(private val fragment: Dao2Fragment) : Function1<TypreRecord, Unit> {
    override fun invoke(newType: TypreRecord) {
        fragment.currentFilter = newType.nameType.toString()
        fragment.mViewDataBinding.tvTitle.text = newType.nameType
        fragment.mViewDataBinding.typeMenu.visibility = View.GONE
        // "全部" has no icon of its own, so the title gets the default dalnevan2_ic_title drawable;
        // other categories use their srcId.
        if (newType.nameType == "全部") {
            fragment.setLeftDrawable(
                fragment.mViewDataBinding.tvTitle,
                R.drawable.dalnevan2_ic_title
            )
        } else {
            fragment.setLeftDrawable(fragment.mViewDataBinding.tvTitle, newType.srcId)
        }
        // The header item's right icon takes the chosen type's srcId in both cases, including
        // "全部".
        fragment.setRightDrawable(fragment.mViewDataBinding.topThings, newType.srcId)
        fragment.loadFilteredRecordsAsync()
    }
}
