/*
 * Adapts an OkHttp Callback so that every request ends in exactly one InvoiceVerifier Outcome for
 * onResult.
 */
package app.invoice.verify

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VerifyCallback(
    private val onResult: (InvoiceVerifier.Outcome) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        onResult(InvoiceVerifier.Outcome(success = false, message = "网络错误，请重试", shouldPersist = false))
    }

    override fun onResponse(call: Call, response: Response) {
        // The use block closes the response after reading. A missing body becomes empty text,
        // which parseVerifyResponse treats as a failure.
        response.use {
            val body = it.body?.string().orEmpty()
            onResult(InvoiceVerifier.parseVerifyResponse(body, it.isSuccessful))
        }
    }
}
