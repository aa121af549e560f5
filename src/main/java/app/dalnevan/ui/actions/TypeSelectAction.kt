/*
 * Single-selection handler for the add screen's type list: it clears every item's flag, marks the
 * chosen record, copies its name and icon id into the activity, and then redraws the list.
 */
package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.ui.Add2NewActivity

// 选择add页面category
class TypeSelectAction(val activity: Add2NewActivity) : (TypreRecord) -> Unit {

    override fun invoke(typreRecord: TypreRecord) {
        // If typeAdapter is null, no flags are cleared, but the chosen record is still marked and
        // copied.
        activity.typeAdapter?.data?.forEach { it.isSelect = false }
        typreRecord.isSelect = true
        activity.classify = typreRecord.nameType.toString()
        activity.thingsSrc = typreRecord.srcId
        activity.typeAdapter?.notifyDataSetChanged()
    }
}
