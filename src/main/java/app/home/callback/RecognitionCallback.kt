/*
 * Bridges an OkHttp request to InvoiceRecognizer: network failures become a failure Outcome, and
 * responses are read whole, parsed and passed to the lambda.
 */
package app.home.callback

import android.content.Context
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RecognitionCallback(
    private val callback: (InvoiceRecognizer.Outcome) -> Unit,
    private val appContext: Context
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback(InvoiceRecognizer.Outcome(null, "识别失败，请重试"))
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response once the body has been read, even if recognize throws.
        response.use {
            val raw = response.body?.string().orEmpty()
            callback(InvoiceRecognizer.recognize(appContext, raw, response.isSuccessful))
        }
    }
}
