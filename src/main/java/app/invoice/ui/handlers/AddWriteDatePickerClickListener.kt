package app.invoice.ui.handlers

import android.graphics.Color
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.util.Calendar

class AddWriteDatePickerClickListener(private val activity: AddWriteActivity) : View.OnClickListener {
    /**
     * Opens a card date picker whose confirm result goes to DatePickedHandler.
     */
    override fun onClick(view: View) {
        val activity = activity
        val dialogBuilder = CardDatePickerDialog.a(activity)
        dialogBuilder.f("选择时间")
        dialogBuilder.b = false
        dialogBuilder.k = 0
        dialogBuilder.p = 0
        dialogBuilder.l = Color.parseColor("#57EDE0")
        dialogBuilder.d = true
        dialogBuilder.o = true
        dialogBuilder.c = false

        // 设置最小和最大日期
        val calendar = Calendar.getInstance().apply {
            // clear() drops the current time and milliseconds, giving exactly midnight on 1 Jan
            // 1900 (month 0 is January) in the default time zone.
            clear()
            set(1900, 0, 1, 0, 0, 0)
        }
        dialogBuilder.h = calendar.timeInMillis
        // This is read at click time, so it advances each time the dialog opens.
        dialogBuilder.i = System.currentTimeMillis()

        dialogBuilder.c("", "", "")

        dialogBuilder.g(false)
        dialogBuilder.b(0, 1, 2)

        // 设置确定按钮
        dialogBuilder.e("确定", DatePickedHandler(activity))

        // 设置取消按钮
        dialogBuilder.d("取消", EmptyCallback)

        // 显示弹窗
        dialogBuilder.a().show()

    }
}
