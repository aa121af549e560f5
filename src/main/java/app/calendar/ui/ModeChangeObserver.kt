/*
 * Updates the activity's labels when the mode changes, always clearing the loading flag first.
 * Mode 0 sets the weekday-query texts and the title, mode 1 sets the age-calculation texts but
 * leaves the title as it was, and mode 2 sets only the title; null or any other value changes
 * nothing but the loading flag.
 */
package app.calendar.ui

import androidx.lifecycle.Observer
import com.galrozo.riliym2sdk.Rili2CalActivity

internal class ModeChangeObserver(private val activity: Rili2CalActivity) : Observer<Int?> {

    override fun onChanged(mode: Int?) {
        activity.viewModel.isLoading.value = false
        when {
            mode != null && mode == 0 -> {
                activity.binding.tv01.text = "星期查询"
                activity.binding.tv02.text = "输入任意日期,显示是星期几"
                activity.binding.tv03.text = "选择日期"
                activity.binding.tvSure.text = "查询"
                activity.binding.title.text = "查询结果"
            }
            mode != null && mode == 1 -> {
                activity.binding.tv01.text = "年龄计算"
                activity.binding.tv02.text = "输入生日,自动算周岁、虚岁"
                activity.binding.tv03.text = "选择出生日期"
                activity.binding.tvSure.text = "计算"
            }
            mode != null && mode == 2 -> {
                activity.binding.title.text = "计算结果"
            }
        }
    }
}
