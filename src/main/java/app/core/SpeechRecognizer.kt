package app.core

import android.os.Handler
import android.os.Looper
import com.dalderex.sywysrf.bean.JsonParse
import com.dalderex.sywysrf.bean.JsonParseText
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Speech recognition of a 16 kHz mono PCM file over the speech service's WebSocket: AudioStreamRunnable
 * sends the file in frames, each reply carries recognised words (JsonParse, result text = JsonParseText),
 * and the words joined go to the callback on the main thread once the last reply (status 2) arrives;
 * null on any failure.
 * The service's address and app id are not in the code: they come only from the settings
 * `sywysrf.speech.url` and `sywysrf.speech.appid` (Java system properties); without an address the callback gets null.
 */
class SpeechRecognizer {

    val StatusFirstFrame = 0
    val StatusContinueFrame = 1
    val StatusLastFrame = 2

    var appId: String = ""

    /** Recognition language sent as "ln" ("zh" or "ug") */
    var language: String = ""

    var audioFile: String? = null

    var resultCallback: ((String?) -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    private val client by lazy { OkHttpClient() }

    fun recognize(language: String, audioPath: String, callback: (String?) -> Unit) {
        this.language = language
        this.audioFile = audioPath
        this.resultCallback = callback
        this.appId = System.getProperty(APP_ID_PROPERTY) ?: ""
        val url = System.getProperty(URL_PROPERTY)
        if (url.isNullOrEmpty()) {
            handler.post(NoResultRunnable(this))
            return
        }
        val words = StringBuilder()
        client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Thread(AudioStreamRunnable(this@SpeechRecognizer, webSocket)).start()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val reply = runCatching { GsonUtils.gson.fromJson(text, JsonParse::class.java) }.getOrNull()
                val header = reply?.header
                if (header == null || header.code != 0) {
                    webSocket.close(1000, null)
                    handler.post(NoResultRunnable(this@SpeechRecognizer))
                    return
                }
                reply.payload?.result?.text?.let { json ->
                    runCatching { GsonUtils.gson.fromJson(json, JsonParseText::class.java) }.getOrNull()
                        ?.ws?.forEach { ws -> ws.cw?.firstOrNull()?.w?.let { words.append(it) } }
                }
                if (header.status == StatusLastFrame) {
                    webSocket.close(1000, null)
                    val result = words.toString()
                    handler.post { resultCallback?.invoke(result) }
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                handler.post(NoResultRunnable(this@SpeechRecognizer))
            }
        })
    }

    companion object {
        const val URL_PROPERTY = "sywysrf.speech.url"
        const val APP_ID_PROPERTY = "sywysrf.speech.appid"
    }
}
