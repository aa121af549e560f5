/*
 * Holds one hour's weather in mutable fields; dateStr defaults to the label 现在 and img to zero.
 */
package com.galrozo.weather2sdk.bean

data class WeatherHourInfo(
        var dateStr: String = "现在",
        var img:Int = 0,
        var weather: String? = null,
        var degree: String? = null,
        var weather_code: String? = null,
        var update_time: String? = null
)
