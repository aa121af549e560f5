// Stand-in for the HHADSDK ad + login SDK (com.hhjz.adlib): shows no ad (an inner ad closes at once),
// reward ads are switched off, and the user is a visitor with a stable id.
package com.hhjz.adlib

import android.app.Activity
import android.content.Context
import app.core.AdLoadCallback
import java.util.UUID

object HHADSDK {

    class UserInfo(
        val userId: String,
        val isVisitor: Boolean,
        val isTestUser: Boolean,
        val phoneNo: String?,
        val nikeName: String?,
    )

    @JvmStatic
    fun loadInner(activity: Activity, placement: String, title: String, callback: AdLoadCallback?) {
        callback?.onAdClose()
    }

    @JvmStatic
    fun getRewardAdSwitch(activity: Activity): Boolean = false

    /** A visitor; its id is made once and kept in the app's preferences. */
    @JvmStatic
    fun getUserInfo(context: Context): UserInfo {
        val prefs = context.getSharedPreferences("hhadsdk_user", Context.MODE_PRIVATE)
        val id = prefs.getString("visitor_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("visitor_id", it).apply()
        }
        return UserInfo(id, isVisitor = true, isTestUser = false, phoneNo = null, nikeName = null)
    }
}
