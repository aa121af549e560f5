/*
 * Handles the calendar page's query button. With no date chosen it shows a toast and stops. In
 * mode 1 it fills in the birth date, today, the full age and the nominal age. In any other mode it
 * fills in the query date and its weekday. It reads selectedTimeMillis and selectedDateText, which
 * the date picker lambdas set, and ends by setting isLoading to true.
 */
package app.calendar.ui

import android.view.View
import helper.ui.common.utils.ToastUtils
import com.galrozo.riliym2sdk.Rili2CalActivity
import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 查询/计算按钮：模式 0 查询所选日期是星期几，模式 1 按所选出生日期计算周岁和虚岁。
 */
internal class WeekdayAgeCalcListener(private val activity: Rili2CalActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = activity.binding
        val viewModel = activity.viewModel
        // The check is on the field's text, not the timestamp, so a cleared field stops here even
        // when a timestamp is still stored.
        if (binding.editText1.text.toString().isEmpty()) {
            ToastUtils.showToast(activity, "请选择日期")
            return
        }
        val date = Date(activity.selectedTimeMillis)
        // Any value other than 1, null included, goes to the weekday branch.
        if (viewModel.selectedDay.value == 1) {
            val today = Date()
            binding.textView1.text = "出生日期: ${activity.selectedDateText}"
            binding.textView2.text = "今天: ${SimpleDateFormat("yyyy-MM-dd").format(today)}"
            binding.grid3.text = fullAge(date, today).toString()
            binding.grid4.text = nominalAge(date, today).toString()
        } else {
            binding.textRes1.text = "查询日期: ${activity.selectedDateText}"
            binding.textRes2.text = activity.getWeekString(date)
            binding.textRes3.text = ""
        }
        viewModel.isLoading.value = true
    }

    /** 周岁：今年的生日还没到就少算一岁。 */
    private fun fullAge(birth: Date, today: Date): Int {
        val b = Calendar.getInstance().apply { time = birth }
        val t = Calendar.getInstance().apply { time = today }
        var age = t.get(Calendar.YEAR) - b.get(Calendar.YEAR)
        // Example: born on day 20 of month 5 and checked on day 19 of month 5, 24 years later:
        // same month, earlier day, so 24 becomes 23.
        if (t.get(Calendar.MONTH) < b.get(Calendar.MONTH) ||
            (t.get(Calendar.MONTH) == b.get(Calendar.MONTH) && t.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    /** 虚岁：出生即一岁，每过一个农历新年（春节）加一岁。 */
    private fun nominalAge(birth: Date, today: Date): Int =
        Solar.fromDate(today).lunar.year - Solar.fromDate(birth).lunar.year + 1
}
