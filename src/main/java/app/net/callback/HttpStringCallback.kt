/*
 * Adapts OkHttp's Callback to a StringCallback. A transport failure, or a failure while reading
 * the body, goes to onError; otherwise the full body text goes to onSuccess.
 */
package app.net.callback

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 把 OkHttp 的回调转成 StringCallback：响应体读成字符串交给 onSuccess，失败交给 onError。
 * 两个回调都在 OkHttp 的线程上执行。
 */
class HttpStringCallback(private val callback: StringCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val body = try {
            // use closes the response even when reading throws. If the body is null, the !! throws
            // NullPointerException, which the IOException catch below does not handle.
            response.use { it.body!!.string() }
        } catch (e: IOException) {
            callback.onError(e)
            return
        }
        callback.onSuccess(body)
    }
}
