/*
 * Wraps one SharedPreferences file, opened through the app context that Utils.getApp() returns.
 * The companion opens a file by name and mode, and put writes a single string.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * SharedPreferences 的简单封装：getInstance 按文件名取，getDefault 取应用的默认文件。
 */
class PrefsStore private constructor(val prefs: SharedPreferences) {

    fun put(key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background. A null value removes
        // the key.
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(name: String, mode: Int): PrefsStore =
            PrefsStore(Utils.getApp().getSharedPreferences(name, mode))

        @JvmStatic
        fun getDefault(): PrefsStore =
            getInstance(Utils.getApp().packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
