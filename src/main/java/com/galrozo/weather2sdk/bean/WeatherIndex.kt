/*
 * Holds a weather index entry with eight optional sub-indices; initKeyMap gathers them into keyMap
 * so callers can look one up by string key.
 */
package com.galrozo.weather2sdk.bean

data class WeatherIndex(
    val name: String? = null,
    val key:String = "",
    val img: Int = 0,
    var info:String? = null,
    val comfort:WeatherIndexInfo? = null,
    val morning:WeatherIndexInfo? = null,
    val sunscreen:WeatherIndexInfo? = null,
    val heatstroke:WeatherIndexInfo? = null,
    val fish: WeatherIndexInfo? = null,
    val carwash:WeatherIndexInfo? = null,
    val sports:WeatherIndexInfo? = null,
    val umbrella:WeatherIndexInfo? = null,
    var keyMap: Map<String,WeatherIndexInfo?>? = null
) {
    /**
     * Unless keyMap was passed to the constructor, it stays null until this runs; any sub-index
     * that is absent gives a null entry.
     */
    fun initKeyMap(){
        // Each key spells its property's name, so looking up "fish" returns the fish sub-index.
        keyMap = mapOf("comfort" to comfort,
                "morning" to morning,
                "sunscreen" to sunscreen,
                "heatstroke" to heatstroke,
                "fish" to fish,
                "carwash" to carwash,
                "sports" to sports,
                "umbrella" to umbrella)
    }
}
