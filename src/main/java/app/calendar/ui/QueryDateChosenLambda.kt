package app.calendar.ui

import com.galrozo.riliym2sdk.Rili2CalActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 处理日历 Activity 中日期选择事件的 Lambda。
 * @param activity 关联的 Rili2CalActivity 实例，用于更新 UI 和数据。
 */
class QueryDateChosenLambda(private val activity: Rili2CalActivity) : (Long) -> Unit {
    /**
     * 调用 Lambda 实例时执行的方法。
     * @param it 用户选择的时间戳（毫秒数）。
     */
    override fun invoke(it: Long) {
        // 1. 将时间戳转换为 Date 对象，再格式化为 "yyyy-MM-dd" 格式的字符串。
        val timeText = SimpleDateFormat("yyyy-MM-dd").format(Date(it))
        // 2. 更新 UI：将格式化后的时间设置到 binding.editText1 文本框中。
        activity.binding.editText1.setText(timeText)
        // 3. 更新数据：将用户选择的时间戳和文本保存到 Activity 中。
        activity.selectedTimeMillis = it
        activity.selectedDateText = timeText
    }
}
