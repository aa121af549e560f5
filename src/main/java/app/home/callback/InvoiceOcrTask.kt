package app.home.callback

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sends the picked / photographed invoice image to the OCR server as base64 JPEG and hands the
 * parsed [InvoiceRecognizer.Outcome] to [callback] (on the OkHttp thread).
 */
class InvoiceOcrTask(
    private val callback: (InvoiceRecognizer.Outcome) -> Unit,
    private val appContext: Context,
    private val uri: Uri
) : Runnable {

    override fun run() {
        val image = try {
            InvoiceRecognizer.toBase64Image(appContext, uri)
        } catch (e: Exception) {
            callback(InvoiceRecognizer.Outcome(null, "图片读取失败，请重试"))
            return
        }
        val body = JSONObject().put("image", image).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // An unset or malformed server address fails like an unreachable server.
        val request = try {
            Request.Builder().url(System.getProperty(OCR_URL_PROPERTY).orEmpty()).post(body).build()
        } catch (e: IllegalArgumentException) {
            callback(InvoiceRecognizer.Outcome(null, "识别失败，请重试"))
            return
        }
        InvoiceRecognizer.httpClient.newCall(request).enqueue(RecognitionCallback(callback, appContext))
    }

    companion object {
        /** System property holding the OCR server's URL. */
        const val OCR_URL_PROPERTY = "invoice.ocr.url"
    }
}
