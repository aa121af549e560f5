package app.calendar.ui

import android.graphics.Color
import android.view.View
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.galrozo.riliym2sdk.Rili2CalActivity

/**
 * Builds a fresh picker dialog on every click, so nothing carries over between clicks. The
 * confirmed date goes to OffsetDateChosenLambda.
 */
internal class DatePickerOpenListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = CardDatePickerDialog.builder(activity).apply {
            setTitle("")
            showBackNow(false)
            setBackGroundModel(2)
            setThemeColor(Color.parseColor("#FF6034"))
            showDateLabel(true)
            showFocusDateInfo(false)
            setTouchHideable(true)
            setLabelText("年", "月", "日")
            setWrapSelectorWheel(false)
            setDisplayType(0, 1, 2)
            setOnChoose("确定", OffsetDateChosenLambda(activity))
            setOnCancel("关闭") { Unit }
        }
        dialog.build().show()
    }
}
