/*
 * Icon pick callback: it stores the chosen icon's position in RecordRepository.iconBeans on both
 * the activity and the adapter, then redraws the list so the highlight moves.
 */
package app.dalnevan.ui.actions

import app.holiday.data.RecordRepository
import com.galrozo.dalnevan2.adapter.TypeIconAdapter
import com.galrozo.dalnevan2.bean.IconBean
import com.galrozo.dalnevan2.ui.TypeAddActivity

class IconSelectHandler(
    private val activity: TypeAddActivity,
    private val adapter: TypeIconAdapter
) : Function1<IconBean, Unit> {
    override fun invoke(selected: IconBean) {
        // indexOf compares by equals and gives -1 when the icon is not in the list.
        activity.selectedIconPos = RecordRepository.iconBeans.indexOf(selected)
        adapter.selectedPosition = activity.selectedIconPos
        adapter.notifyDataSetChanged()
    }
}
