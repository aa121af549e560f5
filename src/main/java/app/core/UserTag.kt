/*
 * Derives a single tag string from HHADSDK user info.
 */
package app.core

import android.content.Context
import com.hhjz.adlib.HHADSDK

/**
 * 根据用户信息返回用户标签。
 *
 * 标签规则：
 * - 游客：_is_visitor
 * - 测试用户：_is_testUser
 * - 有手机号：_phoneNo_xxx
 * - 有昵称：_nikeName_xxx
 */
fun getUserTag(context: Context): String {
    val userInfo = HHADSDK.getUserInfo(context)
    // Branches are tried in order, so a visitor who is also a test user gets _is_visitor. A user
    // with no phone number and no nickname gets _other.
    return when {
        userInfo.isVisitor -> "_is_visitor"
        userInfo.isTestUser -> "_is_testUser"
        !userInfo.phoneNo.isNullOrEmpty() -> "_phoneNo_${userInfo.phoneNo}"
        !userInfo.nikeName.isNullOrEmpty() -> "_nikeName_${userInfo.nikeName}"
        else -> "_other"
    }
}
