/*
 * Shares one Gson instance for the app's JSON reading and writing.
 */
package app.core

import com.google.gson.Gson

object GsonUtils {
    @JvmStatic
    val gson: Gson = Gson()
}
