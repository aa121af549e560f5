package app.calendar.ui

import androidx.lifecycle.Observer
import app.storage.PrefsStore
import com.google.gson.Gson
import com.galrozo.riliym2sdk.Rili2Fragment
import com.galrozo.riliym2sdk.bean.ApiResponseWeather
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 天气观察者。
 *
 * 职责：
 * - 实现 Observer 接口，观察天气数据的 LiveData。
 * - 当天气数据更新时，执行以下操作：
 *   - 更新 Fragment 的状态（将天气获取标志 weatherLoaded 设置为 true）。
 *   - 将原始天气 JSON 数据存入本地缓存。
 *   - 解析天气 JSON 数据并格式化UI显示。
 *
 */
class WeatherObserver(private val fragment: Rili2Fragment) : Observer<String?> {
    /**
     * 当观察的天气数据发生变化时调用。
     * @param it 从 LiveData 接收到的天气数据字符串，可能为 null。
     */
    override fun onChanged(it: String?) {
        // Null is what WeatherRequestCallback posts on failure. In that case the flag, the cache
        // and the text all stay as they were.
        if (it != null) {
            // Parsed first: a body that is not weather JSON (an error page, no data.observe) is
            // treated like null. The cache key has the same date-province-city shape that
            // FetchWeatherLambda reads, so a later call on the same day for the same place skips
            // the network.
            val apiResponse = runCatching { Gson().fromJson(it, ApiResponseWeather::class.java) }.getOrNull()
                ?.takeIf { r -> r.data?.observe != null } ?: return
            fragment.weatherLoaded = true // 更新状态，表示天气数据已成功获取并处理
            
            // 将原始天气 JSON 数据存入缓存，使用当前日期和省市作为键
            PrefsStore.getInstance("WEATHER", 0).put(
                listOf(
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()),
                    PrefsStore.getDefault().prefs.getString("province", ""),
                    PrefsStore.getDefault().prefs.getString("city", "")
                ).joinToString("-"), it
            )
            
            fragment.weatherText = "${apiResponse.data.observe.degree}℃${apiResponse.data.observe.weather}"
            // 选中的是今天则显示天气和日期，否则只显示选中日期
            if (fragment.binding.calendarView.selectedCalendar.isCurrentDay) {
                // Weather text is shown only when today is selected, since it holds the current
                // observation.
                fragment.binding.tvWeather.text = "${fragment.weatherText} ${fragment.formatDate(Date())}"
            } else {
                fragment.binding.tvWeather.text =
                    fragment.formatDate(Date(fragment.binding.calendarView.selectedCalendar.timeInMillis))
            }
        }
    }
}
