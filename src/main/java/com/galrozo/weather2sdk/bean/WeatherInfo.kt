package com.galrozo.weather2sdk.bean

/**
 * The "data" part of the weather answer; field names are the JSON keys. forecast_1h is keyed
 * "1".."24" (hours ahead), forecast_24h "1".."7" (days from today).
 */
data class WeatherInfo(
    val observe: Observe? = null,
    val index: WeatherIndex? = null,
    val forecast_1h: Map<String, WeatherHourInfo>? = null,
    val forecast_24h: Map<String, WeatherDayInfo>? = null
) {
    /**
     * The current observation; update_time is yyyyMMddHHmm.
     */
    data class Observe(
        val weather: String? = null,
        val degree: String? = null,
        val weather_code: String? = null,
        val update_time: String? = null,
        val wind_direction_name: String? = null,
        val wind_power: String? = null,
        val humidity: String? = null,
        val pressure: String? = null
    )
}
