/*
 * Holds fixed lookup tables for weather display, plus one helper that starts a weather fetch in
 * the background. The two maps share the same 36 two-digit codes, "00" through "35". One maps a
 * code to a drawable id and the other to an asset path string, so a code found in one is also
 * found in the other. The lists hold weekday labels, hour labels and the set of life indexes.
 * requestWeather hands province, city and callback to WeatherFetchCoroutine on an IO coroutine and
 * returns at once.
 */
package app.weather

import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.WeatherIndex
import com.galrozo.weather2sdk.bean.WeatherInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This only silences the IDE spell checker for names and strings in this object; it has no effect
 * at runtime.
 */
@Suppress("SpellCheckingInspection")
object WeatherTables {
    /**
     * Keys are zero-padded strings, so a code of 3 must be looked up as "03". A missing key, such
     * as "36", gives null from get. Several codes share one drawable, for example "04" and "05".
     */
    val weatherIcons: Map<String, Int> = mapOf(
        Pair("00", R.drawable.weather2sdk_ic_weather_qing),
        Pair("01", R.drawable.weather2sdk_ic_weather_duoyun),
        Pair("02", R.drawable.weather2sdk_ic_weather_yin),
        Pair("03", R.drawable.weather2sdk_ic_weather_xiaoyu),
        Pair("04", R.drawable.weather2sdk_ic_weather_leizhengyu),
        Pair("05", R.drawable.weather2sdk_ic_weather_leizhengyu),
        Pair("06", R.drawable.weather2sdk_ic_weather_yujiaxue),
        Pair("07", R.drawable.weather2sdk_ic_weather_xiaoyu),
        Pair("08", R.drawable.weather2sdk_ic_weather_zhongyu),
        Pair("09", R.drawable.weather2sdk_ic_weather_dayu),
        Pair("10", R.drawable.weather2sdk_ic_weather_baoyu),
        Pair("11", R.drawable.weather2sdk_ic_weather_baoxue),
        Pair("12", R.drawable.weather2sdk_ic_weather_baoxue),
        Pair("13", R.drawable.weather2sdk_ic_weather_xiaoxue),
        Pair("14", R.drawable.weather2sdk_ic_weather_xiaoxue),
        Pair("15", R.drawable.weather2sdk_ic_weather_zhongxue),
        Pair("16", R.drawable.weather2sdk_ic_weather_daxue),
        Pair("17", R.drawable.weather2sdk_ic_weather_baoxue),
        Pair("18", R.drawable.weather2sdk_ic_weather_wu),
        Pair("19", R.drawable.weather2sdk_ic_weather_xiaoyu),
        Pair("20", R.drawable.weather2sdk_ic_weather_mai),
        Pair("21", R.drawable.weather2sdk_ic_weather_xiaoyu),
        Pair("22", R.drawable.weather2sdk_ic_weather_zhongyu),
        Pair("23", R.drawable.weather2sdk_ic_weather_dayu),
        Pair("24", R.drawable.weather2sdk_ic_weather_baoyu),
        Pair("25", R.drawable.weather2sdk_ic_weather_baoyu),
        Pair("26", R.drawable.weather2sdk_ic_weather_xiaoxue),
        Pair("27", R.drawable.weather2sdk_ic_weather_zhongxue),
        Pair("28", R.drawable.weather2sdk_ic_weather_daxue),
        Pair("29", R.drawable.weather2sdk_ic_weather_mai),
        Pair("30", R.drawable.weather2sdk_ic_weather_mai),
        Pair("31", R.drawable.weather2sdk_ic_weather_mai),
        Pair("32", R.drawable.weather2sdk_ic_weather_feng),
        Pair("33", R.drawable.weather2sdk_ic_weather_feng),
        Pair("34", R.drawable.weather2sdk_ic_weather_xiaoxue),
        Pair("35", R.drawable.weather2sdk_ic_weather_wu)
    )

    /**
     * Values are asset paths held as plain strings, not resource ids; they are used as written,
     * and nothing here checks that the files exist. Codes again collapse onto fewer files: "03"
     * and "06" through "10" all give the same path.
     */
    val lottieAnimations: Map<String, String> = mapOf(
        Pair("00", "lottie/weather/sunny-lottie/weather/sunny/sunny.json"),
        Pair("01", "lottie/weather/cloudy-lottie/weather/cloudy/cloudy.json"),
        Pair("02", "lottie/weather/overcast-lottie/weather/overcast/overcast.json"),
        Pair("03", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("04", "lottie/weather/thundershower-lottie/weather/thundershower/thundershower.json"),
        Pair("05", "lottie/weather/thundershower-lottie/weather/thundershower/thundershower.json"),
        Pair("06", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("07", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("08", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("09", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("10", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("11", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("12", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("13", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("14", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("15", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("16", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("17", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("18", "lottie/weather/fog-lottie/weather/fog/fog.json"),
        Pair("19", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("20", "lottie/weather/haze-lottie/weather/haze/haze.json"),
        Pair("21", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("22", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("23", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("24", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("25", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        Pair("26", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("27", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("28", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("29", "lottie/weather/sand_blowing-lottie/weather/sand_blowing/sand_blowing.json"),
        Pair("30", "lottie/weather/sand_blowing-lottie/weather/sand_blowing/sand_blowing.json"),
        Pair("31", "lottie/weather/sandstorm-lottie/weather/sandstorm/sandstorm.json"),
        Pair("32", "lottie/weather/sand_blowing-lottie/weather/sand_blowing/sand_blowing.json"),
        Pair("33", "lottie/weather/sandstorm-lottie/weather/sandstorm/sandstorm.json"),
        Pair("34", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        Pair("35", "lottie/weather/fog-lottie/weather/fog/fog.json")
    )

    /**
     * Seven labels with "日" at index 0. A java.util.Calendar DAY_OF_WEEK value (SUNDAY = 1)
     * therefore maps to an index by subtracting 1, so SATURDAY, which is 7, gives index 6 and "六".
     */
    val weekDayNames: List<String> = listOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * Twenty-four labels where the list index equals the hour, so index 13 gives "13时". An index
     * outside 0..23 throws IndexOutOfBoundsException rather than returning null.
     */
    val hourLabels: List<String> = listOf(
        "0时", "1时", "2时", "3时", "4时", "5时", "6时",
        "7时", "8时", "9时", "10时", "11时", "12时", "13时", "14时", "15时",
        "16时", "17时", "18时", "19时", "20时", "21时", "22时", "23时"
    )

    /**
     * Eight entries, each built from two strings and a drawable id. The read-only list is created
     * once with the object and shared by every reader.
     */
    val lifeIndexes: List<WeatherIndex> = listOf(
        WeatherIndex("舒适度", "comfort", R.drawable.weather2sdk_ic_weather_life_shushi),
        WeatherIndex("晨练", "morning", R.drawable.weather2sdk_ic_weather_life_chenglian),
        WeatherIndex("防晒", "sunscreen", R.drawable.weather2sdk_ic_weather_life_fangshai),
        WeatherIndex("中暑", "heatstroke", R.drawable.weather2sdk_ic_weather_life_zhongshu),
        WeatherIndex("钓鱼", "fish", R.drawable.weather2sdk_ic_weather_life_diaoyu),
        WeatherIndex("洗车", "carwash", R.drawable.weather2sdk_ic_weather_life_xiche),
        WeatherIndex("运动", "sports", R.drawable.weather2sdk_ic_weather_life_yundong),
        WeatherIndex("雨伞", "umbrella", R.drawable.weather2sdk_ic_weather_life_yusan)
    )

    /**
     * Fetches the weather of a city off the main thread (WeatherFetchCoroutine blocks on the
     * network); the callback gets it, or null on any failure, on the main thread.
     */
    fun requestWeather(province: String, city: String, callback: (WeatherInfo?) -> Unit) {
        // Each call makes a new scope on the IO dispatcher and keeps no reference to the launched
        // Job, so nothing here can cancel the request. requestWeather returns without waiting for
        // the fetch.
        CoroutineScope(Dispatchers.IO).launch {
            // fetch is called inside the coroutine, so its blocking work runs on an IO thread.
            // Delivering the result through callback is left to WeatherFetchCoroutine.
            WeatherFetchCoroutine(province, city, callback).fetch()
        }
    }
}
