/*
 * Supplies weather JSON for a province and city to the fragment's view model, either from a
 * per-day cache or from the network. The cache key joins today's date (yyyy-MM-dd, default
 * locale), the province and the city with hyphens, giving a key shaped like date-province-city. On
 * a cache hit the cached string is set on weatherJson at once with setValue, which LiveData only
 * accepts on the main thread. On a miss an OkHttp call is enqueued, and WeatherRequestCallback
 * posts the response body later.
 */
package app.calendar.ui

import app.net.callback.HttpStringCallback
import app.storage.PrefsStore
import com.galrozo.riliym2sdk.Rili2Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 获取并处理天气信息的 Lambda。
 * 实现了 (String, String) -> Unit 接口，接收省份和城市作为参数。
 *
 * @param fragment 关联的 Rili2Fragment 实例，用于访问 ViewModel。
 */
class FetchWeatherLambda(private val fragment: Rili2Fragment) : (String, String) -> Unit {
    /**
     * 调用此 Lambda 时执行的操作。
     * @param province 省份名称。
     * @param city 城市名称。
     */
    override fun invoke(province: String, city: String) {
        // 1. 检查本地缓存中是否已有当天的天气数据。
        //    缓存键由当前日期、省份和城市组成。
        val string = PrefsStore.getInstance("WEATHER", 0).prefs.getString(
            listOf(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), province, city).joinToString("-"), ""
        )
        // An empty string means nothing is cached for today, and a new day gives a new key.
        if (string.isEmpty()) {
            // 2. 如果缓存中没有数据，则发起网络请求获取天气信息。
            val viewModel = fragment.viewModel
            val callback = WeatherRequestCallback(viewModel)
            val client = OkHttpClient()
            // The base URL can be replaced through the rili.weather.url system property, and the
            // builder percent-encodes the province and city values added below.
            val builder = System.getProperty("rili.weather.url", "https://wis.qq.com/weather/common").toHttpUrl().newBuilder()
            builder.addQueryParameter("source", "pc")
            builder.addQueryParameter("weather_type", "observe")
            builder.addQueryParameter("province", province)
            builder.addQueryParameter("city", city)
            client.newCall(Request.Builder().url(builder.build()).build()).enqueue(HttpStringCallback(callback))
        } else {
            // 3. 如果缓存中已有天气数据，则直接交给 ViewModel。
            fragment.viewModel.weatherJson.setValue(string)
        }
    }
}
