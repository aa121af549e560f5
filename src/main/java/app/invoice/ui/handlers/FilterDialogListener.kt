/*
 * Builds and shows the bottom filter sheet. Any open dialog is dismissed first. Each category and
 * time chip then gets a listener that records its value on the activity, and each chip is styled
 * by comparing its value with the activity's current filterCategory or dateRange. The amount
 * fields are prefilled from minAmount and maxAmount, and the reset and apply buttons get their own
 * listeners. The dialog is stored on the activity until DialogDismissListener clears it.
 */
package app.invoice.ui.handlers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class FilterDialogListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The activity keeps a reference to one dialog at a time, so the old one is closed before
        // the new sheet replaces it.
        activity.dialog?.dismiss()
        val filterDialog = Dialog(activity)
        val content = LayoutInflater.from(activity).inflate(R.layout.filter_sheet, null, false)
        filterDialog.setContentView(content)
        filterDialog.setCanceledOnTouchOutside(true)

        // The all-category chip maps to null, which matches a null filterCategory, so it is
        // highlighted when no category is set.
        val typeChips = linkedMapOf(
            R.id.filterTypeAll to null,
            R.id.filterTypeFood to "餐饮费",
            R.id.filterTypeHotel to "住宿费",
            R.id.filterTypeTransport to "交通费",
            R.id.filterTypeCommunication to "通讯费",
            R.id.filterTypeOffice to "办公用品",
            R.id.filterTypeService to "服务费",
            R.id.filterTypeOther to "其他"
        )
        for ((id, value) in typeChips) {
            content.findViewById<TextView>(id).setOnClickListener(InvoiceTypeChipClickListener(activity, value, typeChips, content, id))
        }

        val timeChips = linkedMapOf(
            R.id.filterTimeAll to "全部",
            R.id.filterTimeMonth to "本月",
            R.id.filterTimeQuarter to "近三个月",
            R.id.filterTimeYear to "今年"
        )
        for ((id, value) in timeChips) {
            content.findViewById<TextView>(id).setOnClickListener(TimeChipListener(activity, value, timeChips, content, id))
        }
        for ((id, value) in typeChips) {
            // Highlighting uses equality with the stored value, so a chip is styled active only
            // when its value matches; for example, a dateRange of "本月" highlights filterTimeMonth.
            activity.updateTabStyle(content.findViewById(id), value == activity.filterCategory)
        }
        for ((id, value) in timeChips) {
            activity.updateTabStyle(content.findViewById(id), value == activity.dateRange)
        }

        val minInput = content.findViewById<EditText>(R.id.filterMinInput)
        val maxInput = content.findViewById<EditText>(R.id.filterMaxInput)
        // A null bound leaves its input empty.
        activity.minAmount?.let { minInput.setText(it.toString()) }
        activity.maxAmount?.let { maxInput.setText(it.toString()) }

        content.findViewById<LinearLayout>(R.id.filterResetButton).setOnClickListener(ResetFilterListener(activity, minInput, maxInput, typeChips, timeChips, content))
        content.findViewById<TextView>(R.id.filterApplyButton).setOnClickListener(PriceRangeConfirmClickListener(activity, minInput, maxInput, filterDialog))
        filterDialog.setOnDismissListener(DialogDismissListener(activity))
        activity.dialog = filterDialog
        filterDialog.show()
        // Turns the sheet into a full-width panel pinned to the bottom, with a transparent
        // background and a 0.32 dim behind it.
        filterDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply { dimAmount = 0.32f }
        }
    }
}
