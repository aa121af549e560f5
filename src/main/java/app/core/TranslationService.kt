package app.core

import android.os.Handler
import android.os.Looper
import com.dalderex.sywysrf.bean.ResponseData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Text translation between Chinese ("cn") and Uyghur ("uy"): posts {from, to, text} to the
 * translation service and hands data.result.trans_result.dst of its ResponseData (code 0) to the
 * callback on the main thread; null on any failure.
 * The service's address is not in the code: it comes only from the setting `sywysrf.translate.url` (Java
 * system property); without it the callback gets null.
 */
class TranslationService {

    private val handler = Handler(Looper.getMainLooper())

    private val client by lazy { OkHttpClient() }

    fun translate(text: String, from: String, to: String, callback: (String?) -> Unit) {
        val url = System.getProperty(URL_PROPERTY)
        if (url.isNullOrEmpty()) {
            handler.post { callback(null) }
            return
        }
        val body = GsonUtils.gson.toJson(mapOf("from" to from, "to" to to, "text" to text))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.use { it.body?.string() }
                val data = runCatching { GsonUtils.gson.fromJson(json, ResponseData::class.java) }.getOrNull()
                val dst = if (data != null && data.code == 0) data.data?.result?.trans_result?.dst else null
                handler.post { callback(dst) }
            }
        })
    }

    companion object {
        const val URL_PROPERTY = "sywysrf.translate.url"
    }
}
