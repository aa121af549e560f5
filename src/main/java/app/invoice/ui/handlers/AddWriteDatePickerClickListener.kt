/*
 * Builds and shows a fresh card-style date picker on every tap. The picker is bounded from the
 * start of 1900 up to the moment of the tap. The confirm button is handed to DatePickedHandler
 * with the activity, and the cancel button to EmptyCallback, so the chosen date reaches the form
 * only through that handler.
 */
package app.invoice.ui.handlers

import android.graphics.Color
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.util.Calendar

class AddWriteDatePickerClickListener(private val activity: AddWriteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialogBuilder = CardDatePickerDialog.builder(activity)
        dialogBuilder.setTitle("选择时间")
        dialogBuilder.showBackNow(false)
        dialogBuilder.setBackGroundModel(0)
        dialogBuilder.setChooseDateModel(0)
        dialogBuilder.setThemeColor(Color.parseColor("#57EDE0"))
        dialogBuilder.showDateLabel(true)
        dialogBuilder.setTouchHideable(true)
        dialogBuilder.showFocusDateInfo(false)

        // 设置最小和最大日期
        val calendar = Calendar.getInstance().apply {
            // clear() zeroes every field, milliseconds included, so the lower bound is exactly
            // midnight on 1 January 1900 in the default time zone; month 0 is January.
            clear()
            set(1900, 0, 1, 0, 0, 0)
        }
        dialogBuilder.setMinTime(calendar.timeInMillis)
        // The upper bound is read when the picker opens, so no date after that moment can be
        // chosen.
        dialogBuilder.setMaxTime(System.currentTimeMillis())

        dialogBuilder.setLabelText("", "", "")

        dialogBuilder.setWrapSelectorWheel(false)
        dialogBuilder.setDisplayType(0, 1, 2)

        // 设置确定按钮
        dialogBuilder.setOnChoose("确定", DatePickedHandler(activity))

        // 设置取消按钮
        dialogBuilder.setOnCancel("取消", EmptyCallback)

        // 显示弹窗
        dialogBuilder.build().show()

    }
}
