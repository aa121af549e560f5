package app.weather

import com.galrozo.weather2sdk.R
import com.galrozo.weather2sdk.bean.WeatherIndex
import l.g_2
import l.p.f_2

/**
 * The resource names and string literals here are not English words, so spell-check warnings are
 * suppressed for the whole object.
 */
@Suppress("SpellCheckingInspection")
object WeatherTables {
    /**
     * Keys are two-digit, zero-padded strings from "00" to "35", so a code must be written as
     * "05", not "5", before lookup. A code outside this set returns null from get. Several codes
     * share one drawable, for example "04" and "05".
     */
    val weatherIcons: Map<String, Int> = f_2.s(
        g_2("00", R.drawable.weather2sdk_ic_weather_qing),
        g_2("01", R.drawable.weather2sdk_ic_weather_duoyun),
        g_2("02", R.drawable.weather2sdk_ic_weather_yin),
        g_2("03", R.drawable.weather2sdk_ic_weather_xiaoyu),
        g_2("04", R.drawable.weather2sdk_ic_weather_leizhengyu),
        g_2("05", R.drawable.weather2sdk_ic_weather_leizhengyu),
        g_2("06", R.drawable.weather2sdk_ic_weather_yujiaxue),
        g_2("07", R.drawable.weather2sdk_ic_weather_xiaoyu),
        g_2("08", R.drawable.weather2sdk_ic_weather_zhongyu),
        g_2("09", R.drawable.weather2sdk_ic_weather_dayu),
        g_2("10", R.drawable.weather2sdk_ic_weather_baoyu),
        g_2("11", R.drawable.weather2sdk_ic_weather_baoxue),
        g_2("12", R.drawable.weather2sdk_ic_weather_baoxue),
        g_2("13", R.drawable.weather2sdk_ic_weather_xiaoxue),
        g_2("14", R.drawable.weather2sdk_ic_weather_xiaoxue),
        g_2("15", R.drawable.weather2sdk_ic_weather_zhongxue),
        g_2("16", R.drawable.weather2sdk_ic_weather_daxue),
        g_2("17", R.drawable.weather2sdk_ic_weather_baoxue),
        g_2("18", R.drawable.weather2sdk_ic_weather_wu),
        g_2("19", R.drawable.weather2sdk_ic_weather_xiaoyu),
        g_2("20", R.drawable.weather2sdk_ic_weather_mai),
        g_2("21", R.drawable.weather2sdk_ic_weather_xiaoyu),
        g_2("22", R.drawable.weather2sdk_ic_weather_zhongyu),
        g_2("23", R.drawable.weather2sdk_ic_weather_dayu),
        g_2("24", R.drawable.weather2sdk_ic_weather_baoyu),
        g_2("25", R.drawable.weather2sdk_ic_weather_baoyu),
        g_2("26", R.drawable.weather2sdk_ic_weather_xiaoxue),
        g_2("27", R.drawable.weather2sdk_ic_weather_zhongxue),
        g_2("28", R.drawable.weather2sdk_ic_weather_daxue),
        g_2("29", R.drawable.weather2sdk_ic_weather_mai),
        g_2("30", R.drawable.weather2sdk_ic_weather_mai),
        g_2("31", R.drawable.weather2sdk_ic_weather_mai),
        g_2("32", R.drawable.weather2sdk_ic_weather_feng),
        g_2("33", R.drawable.weather2sdk_ic_weather_feng),
        g_2("34", R.drawable.weather2sdk_ic_weather_xiaoxue),
        g_2("35", R.drawable.weather2sdk_ic_weather_wu)
    )

    /**
     * Uses the same key set as weatherIcons, "00" to "35". A code added to one map but not the
     * other makes the second lookup return null. Many codes share one animation file, for example
     * "03" and "06" through "10".
     */
    val lottieAnimations: Map<String, String> = f_2.s(
        g_2("00", "lottie/weather/sunny-lottie/weather/sunny/sunny.json"),
        g_2("01", "lottie/weather/cloudy-lottie/weather/cloudy/cloudy.json"),
        g_2("02", "lottie/weather/overcast-lottie/weather/overcast/overcast.json"),
        g_2("03", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("04", "lottie/weather/thundershower-lottie/weather/thundershower/thundershower.json"),
        g_2("05", "lottie/weather/thundershower-lottie/weather/thundershower/thundershower.json"),
        g_2("06", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("07", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("08", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("09", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("10", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("11", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("12", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("13", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("14", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("15", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("16", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("17", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("18", "lottie/weather/fog-lottie/weather/fog/fog.json"),
        g_2("19", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("20", "lottie/weather/haze-lottie/weather/haze/haze.json"),
        g_2("21", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("22", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("23", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("24", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("25", "lottie/weather/rain-lottie/weather/rain/rain.json"),
        g_2("26", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("27", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("28", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("29", "lottie/weather/sand_blowing-lottie/weather/sand_blowing/sand_blowing.json"),
        g_2("30", "lottie/weather/sand_blowing-lottie/weather/sand_blowing/sand_blowing.json"),
        g_2("31", "lottie/weather/sandstorm-lottie/weather/sandstorm/sandstorm.json"),
        g_2("32", "lottie/weather/sand_blowing-lottie/weather/sand_blowing/sand_blowing.json"),
        g_2("33", "lottie/weather/sandstorm-lottie/weather/sandstorm/sandstorm.json"),
        g_2("34", "lottie/weather/snow-lottie/weather/snow/snow.json"),
        g_2("35", "lottie/weather/fog-lottie/weather/fog/fog.json")
    )

    /**
     * Seven entries, so valid indexes are 0 through 6. Any other index throws
     * IndexOutOfBoundsException.
     */
    val weekDayNames: List<String> = f_2.q("日", "一", "二", "三", "四", "五", "六")

    /**
     * Twenty-four labels whose index equals the hour, for example hourLabels[15] is "15时", so
     * valid indexes are 0 through 23.
     */
    val hourLabels: List<String> = f_2.q(
        "0时", "1时", "2时", "3时", "4时", "5时", "6时",
        "7时", "8时", "9时", "10时", "11时", "12时", "13时", "14时", "15时",
        "16时", "17时", "18时", "19时", "20时", "21时", "22时", "23时"
    )

    /**
     * Eight entries kept in the order written. Each pairs a label, a distinct key such as
     * "comfort", and an icon resource.
     */
    val lifeIndexes: List<WeatherIndex> = f_2.q(
        WeatherIndex("舒适度", "comfort", R.drawable.weather2sdk_ic_weather_life_shushi),
        WeatherIndex("晨练", "morning", R.drawable.weather2sdk_ic_weather_life_chenglian),
        WeatherIndex("防晒", "sunscreen", R.drawable.weather2sdk_ic_weather_life_fangshai),
        WeatherIndex("中暑", "heatstroke", R.drawable.weather2sdk_ic_weather_life_zhongshu),
        WeatherIndex("钓鱼", "fish", R.drawable.weather2sdk_ic_weather_life_diaoyu),
        WeatherIndex("洗车", "carwash", R.drawable.weather2sdk_ic_weather_life_xiche),
        WeatherIndex("运动", "sports", R.drawable.weather2sdk_ic_weather_life_yundong),
        WeatherIndex("雨伞", "umbrella", R.drawable.weather2sdk_ic_weather_life_yusan)
    )
}
