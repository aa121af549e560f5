package app.net.callback

/**
 * 字符串结果回调：网络请求失败时 onError，成功时 onSuccess 收到响应体文本。
 */
interface StringCallback {
    fun onError(e: Exception)
    fun onSuccess(data: String)
}
