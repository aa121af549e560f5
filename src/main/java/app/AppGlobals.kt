package app

import android.app.Application

object AppGlobals {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    var callback: AppCallback? = null

    interface AppCallback
}
