package app.calendar.ui

import android.view.View
import helper.ui.common.utils.ToastUtils
import com.galrozo.riliym2sdk.Rili2CalActivity
import com.galrozo.riliym2sdk.Rili2CalViewModel
import com.galrozo.riliym2sdk.databinding.ActivityRili2CalBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class DayOffsetCalcListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val adCall = GsonHolder.callback
        // The ad is requested before input is checked, so it shows even when the click stops at a
        // missing field.
        adCall.showAd(activity, 3, "日期点击计算插屏广告")
        if ((activity.binding as ActivityRili2CalBinding).editText2.getText().toString().isEmpty()) {
            ToastUtils.showToast(activity, "请选择日期")
            return
        }
        if ((activity.binding as ActivityRili2CalBinding).editText3.getText().toString().isEmpty()) {
            ToastUtils.showToast(activity, "请输入天数")
            return
        }
        (activity.binding as ActivityRili2CalBinding).textRes1.text = "起始日期: ${activity.offsetTitle}"
        (activity.binding as ActivityRili2CalBinding).textRes2.text =
            "偏移:${if ((activity.viewModel as Rili2CalViewModel).selectedIndex.value == 0) "往前" else "往后"} ${(activity.binding as ActivityRili2CalBinding).editText3.getText()}天"
        (activity.binding as ActivityRili2CalBinding).textRes2.setTextSize(2, 14.0f)
        val startDate = activity.offsetTimeMillis
        val calendar = Calendar.getInstance()
        calendar.setTime(Date(startDate))
        // When selectedIndex is 0 the offset is negative; a null index counts forward, matching
        // the 往后 label. toInt throws NumberFormatException for text that is not an Int, such as
        // anything above 2147483647.
        val days =
            (activity.binding as ActivityRili2CalBinding).editText3.getText().toString().toInt() * (if ((activity.viewModel as Rili2CalViewModel).selectedIndex.value?.let { it == 0 } == true) -1 else 1)
        // 6 即 Calendar.DAY_OF_YEAR
        calendar.add(6, days)
        // Uses the default time zone, the same as Calendar.getInstance, so the printed day matches
        // the calculation.
        val newDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())
        val weekDayStr = activity.getWeekString(calendar.getTime()).replace("星期", "周")
        (activity.binding as ActivityRili2CalBinding).textRes3.text = "目标日期: ${newDate} ${weekDayStr}"
        (activity.viewModel as Rili2CalViewModel).isLoading.value = true
    }
}
