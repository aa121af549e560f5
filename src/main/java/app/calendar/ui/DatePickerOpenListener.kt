package app.calendar.ui

import android.graphics.Color
import android.view.View
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.galrozo.riliym2sdk.Rili2CalActivity

/**
 * Builds a fresh picker dialog on every click, so nothing carries over between clicks. The
 * confirmed date goes to DatePickerConfirmListener.
 */
internal class DatePickerOpenListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = CardDatePickerDialog.a(activity).apply {
            f("")
            b = false
            k = 2
            l = Color.parseColor("#FF6034")
            d = true
            c = false
            o = true
            c("年", "月", "日")
            g(false)
            b(0, 1, 2)
            e("确定", DatePickerConfirmListener(activity))
            d("关闭") { Unit }
        }
        dialog.a().show()
    }
}
