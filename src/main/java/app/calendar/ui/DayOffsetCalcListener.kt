/*
 * Handles the date-offset calculation click: after an ad call, it checks that a start date and a
 * day count were entered, writes the start and offset lines, shifts the activity's stored start
 * time by the signed count and shows the resulting date and weekday.
 */
package app.calendar.ui

import android.util.TypedValue
import android.view.View
import helper.ui.common.utils.ToastUtils
import com.galrozo.riliym2sdk.Rili2CalActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class DayOffsetCalcListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        DateCalcAdHolder.callback.showAd(activity, 3, "日期点击计算插屏广告")
        if (activity.binding.editText2.getText().toString().isEmpty()) {
            ToastUtils.showToast(activity, "请选择日期")
            return
        }
        if (activity.binding.editText3.getText().toString().isEmpty()) {
            ToastUtils.showToast(activity, "请输入天数")
            return
        }
        activity.binding.textRes1.text = "起始日期: ${activity.offsetDateText}"
        activity.binding.textRes2.text =
            "偏移:${if (activity.viewModel.selectedIndex.value == 0) "往前" else "往后"} ${activity.binding.editText3.getText()}天"
        activity.binding.textRes2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        val startDate = activity.offsetTimeMillis
        val calendar = Calendar.getInstance()
        calendar.setTime(Date(startDate))
        // Index 0 means backward, so an input of 10 becomes -10; a null index counts as forward,
        // matching the label text above.
        val days =
            activity.binding.editText3.getText().toString().toInt() * (if (activity.viewModel.selectedIndex.value?.let { it == 0 } == true) -1 else 1)
        // Adding to DAY_OF_YEAR rolls over month and year, e.g. 2025-12-30 plus 5 gives
        // 2026-01-04.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val newDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())
        val weekDayStr = activity.getWeekString(calendar.getTime()).replace("星期", "周")
        activity.binding.textRes3.text = "目标日期: ${newDate} ${weekDayStr}"
        activity.viewModel.isLoading.value = true
    }
}
