/*
 * Holds a city's province and name, plus a mutable search string.
 */
package com.galrozo.weather2sdk.bean

import java.io.Serializable

class CityItem (
        val province: String = "",
        val cityName: String = "",
        var searchText: String = ""
):
        Serializable
