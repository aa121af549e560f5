package app.common.core.util.thread.main.executor

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
object ThreadHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }
}
