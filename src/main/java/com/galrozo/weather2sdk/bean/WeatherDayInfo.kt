/*
 * Holds one day's forecast as nullable strings, plus a mutable position that defaults to zero.
 */
package com.galrozo.weather2sdk.bean

data class WeatherDayInfo(
        val time:String? = null,
        val day_weather:String? = null,
        val day_weather_code:String? = null,
        val day_wind_direction: String? = null,
        val max_degree: String? = null,
        val min_degree:String? = null,
        var position: Int = 0
)
