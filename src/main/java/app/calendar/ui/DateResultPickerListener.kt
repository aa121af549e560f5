package app.calendar.ui

import android.graphics.Color
import android.view.View
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.galrozo.riliym2sdk.Rili2CalActivity
import com.galrozo.riliym2sdk.Rili2CalViewModel
import java.util.Date

/**
 * Same dialog setup as DatePickerOpenListener, but the confirmed date goes to
 * DateResultConfirmListener.
 */
internal class DateResultPickerListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val datePicker = CardDatePickerDialog.a(activity).apply {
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
            e("确定", DateResultConfirmListener(activity))
            d("关闭") { Unit }
            val currentMode = (activity.viewModel as Rili2CalViewModel).selectedDay.value
            // i is set to the current time only when selectedDay is 1; any other value, or null,
            // leaves it unset.
            if (currentMode != null && currentMode == 1) {
                i = Date().time
            }
        }
        datePicker.a().show()
    }
}
