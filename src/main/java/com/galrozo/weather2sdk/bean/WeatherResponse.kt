package com.galrozo.weather2sdk.bean

/**
 * The weather answer's envelope: status 200 with data means success.
 */
data class WeatherResponse<T>(
    val status: Int = 0,
    val message: String? = null,
    val data: T? = null
)
