package app.calendar.ui

import android.graphics.Color
import android.view.View
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.galrozo.riliym2sdk.Rili2CalActivity
import java.util.Date

/**
 * Same dialog setup as DatePickerOpenListener, but the confirmed date goes to
 * QueryDateChosenLambda.
 */
internal class DateResultPickerListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val datePicker = CardDatePickerDialog.builder(activity).apply {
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
            setOnChoose("确定", QueryDateChosenLambda(activity))
            setOnCancel("关闭") { Unit }
            val currentMode = activity.viewModel.selectedDay.value
            // The max time is set to now only when selectedDay is 1; any other value, or null,
            // leaves it unset.
            if (currentMode != null && currentMode == 1) {
                setMaxTime(Date().time)
            }
        }
        datePicker.build().show()
    }
}
