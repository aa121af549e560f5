/*
 * Holds one shared HTTP client with fixed timeouts and turns an invoice-verification response into
 * an Outcome. parseVerifyResponse rejects unsuccessful or blank responses, checks the service's
 * success flag, then searches several nested JSON spots for the status and party names. The status
 * text goes through parseStatusCode, and its result picks the message. Here shouldPersist is true
 * only once a status is recognised. Network, service and parse failures set it false and carry a
 * retry message.
 */
package app.invoice.verify

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONObject

object InvoiceVerifier {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(25, TimeUnit.SECONDS)
        .writeTimeout(25, TimeUnit.SECONDS)
        .build()

    fun parseVerifyResponse(body: String, isSuccessful: Boolean): Outcome {
        if (!isSuccessful || body.isBlank()) {
            return Outcome(success = false, message = "查验失败，请重试", shouldPersist = false)
        }
        // JSON errors fall to getOrElse, while the explicit returns inside leave the whole
        // function directly.
        return runCatching {
            val root = JSONObject(body)
            if (!root.optBoolean("success", false)) {
                val msg = root.optString("msg").ifBlank { root.optString("message", "查验失败，请重试") }
                return Outcome(success = false, message = msg, shouldPersist = false)
            }

            val data = root.optJSONObject("data")
            val result = data?.optJSONObject("result")
            // Without a nested "info" object, the result object itself carries the fields
            val info = data?.optJSONObject("info")
                ?: result?.optJSONObject("info")
                ?: result
                ?: root.optJSONObject("info")
            // Status falls back from info.status to data.result and then to the root result, since
            // optString gives empty text for missing keys. For example, info status "2" maps to 1,
            // giving success false but shouldPersist true.
            val status = info?.optString("status").orEmpty().ifBlank {
                data?.optString("result").orEmpty()
            }.ifBlank {
                root.optString("result")
            }
            val normalizedStatus = parseStatusCode(status)
                ?: return Outcome(success = false, message = "查验结果解析失败，请重试", shouldPersist = false)
            val buyer = info?.optString("buyerName")?.trim().orEmpty()
            // The "salerName" key is preferred, with "sellerName" as the fallback.
            val seller = info?.optString("salerName")?.trim().orEmpty().ifBlank {
                info?.optString("sellerName")?.trim().orEmpty()
            }
            val message = when (normalizedStatus) {
                0 -> "查验通过"
                1 -> "发票信息不一致"
                2 -> "发票已红冲"
                else -> "查验结果解析失败，请重试"
            }
            Outcome(
                success = normalizedStatus == 0,
                message = message,
                buyerName = buyer,
                sellerName = seller,
                invoiceStatus = normalizedStatus,
                shouldPersist = true
            )
        }.getOrElse {
            Outcome(success = false, message = "查验结果解析失败，请重试", shouldPersist = false)
        }
    }

    // Maps the service's status text to 0 (passed), 1 (inconsistent) or 2 (reversed)
    fun parseStatusCode(raw: String): Int? {
        // Both "0" and "1" count as passed, while "2" and "3" shift down by one. Any other trimmed
        // text, including empty, yields null.
        return when (raw.trim()) {
            "0", "1", "success", "true", "一致", "查验成功" -> 0
            "2" -> 1
            "3" -> 2
            else -> null
        }
    }

    /**
     * The defaults mean a bare Outcome is a persisting status 1, so failure paths must pass
     * shouldPersist false explicitly.
     */
    data class Outcome(
        val success: Boolean,
        val message: String = "",
        val buyerName: String = "",
        val sellerName: String = "",
        val invoiceStatus: Int = 1,
        val shouldPersist: Boolean = true
    )
}
