package app.calendar.ui

import androidx.lifecycle.Observer
import com.galrozo.riliym2sdk.Rili2CalActivity
import com.galrozo.riliym2sdk.Rili2CalViewModel
import com.galrozo.riliym2sdk.databinding.ActivityRili2CalBinding

internal class ModeChangeObserver(private val activity: Rili2CalActivity) : Observer<Int?> {

    /**
     * Loading is cleared for every emitted value, including null or modes with no branch below.
     */
    override fun onChanged(mode: Int?) {
        ((activity.viewModel as Rili2CalViewModel).isLoading).value = false
        when {
            mode != null && mode == 0 -> {
                (activity.binding as ActivityRili2CalBinding).tv01.text = "星期查询"
                (activity.binding as ActivityRili2CalBinding).tv02.text = "输入任意日期,显示是星期几"
                (activity.binding as ActivityRili2CalBinding).tv03.text = "选择日期"
                (activity.binding as ActivityRili2CalBinding).tvSure.text = "查询"
                (activity.binding as ActivityRili2CalBinding).title.text = "查询结果"
            }
            // This mode leaves title untouched, so it keeps the text from the previous mode.
            mode != null && mode == 1 -> {
                (activity.binding as ActivityRili2CalBinding).tv01.text = "年龄计算"
                (activity.binding as ActivityRili2CalBinding).tv02.text = "输入生日,自动算周岁、虚岁"
                (activity.binding as ActivityRili2CalBinding).tv03.text = "选择出生日期"
                (activity.binding as ActivityRili2CalBinding).tvSure.text = "计算"
            }
            // Only title changes here; the labels keep the previous mode's text.
            mode != null && mode == 2 -> {
                (activity.binding as ActivityRili2CalBinding).title.text = "计算结果"
            }
        }
    }
}
