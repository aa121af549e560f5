package app.core

import com.google.gson.Gson

object GsonUtils {
    val gson: Gson = Gson()
}
