package com.galrozo.weather2sdk.bean

/**
 * One life index of the answer, e.g. comfort: info is the short verdict shown under its name.
 */
data class WeatherIndexInfo(
    val name: String? = null,
    val info: String? = null
)
