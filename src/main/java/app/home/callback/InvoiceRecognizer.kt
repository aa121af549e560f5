/*
 * Turns a recognition service's JSON reply into an Invoice or a user-facing failure message, and
 * turns an image Uri into Base64 JPEG text. recognize first decides success from a "success" or
 * "code" flag on the body or its "content" object. It then searches nested wrappers and arrays for
 * the object carrying invoice fields. Each field is read from the first matching alias key. Any
 * parsing exception becomes a failure Outcome rather than propagating.
 */
package app.home.callback

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import app.core.getUserTag
import app.image.decode.BitmapLoader
import invoice.entity.Invoice
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

object InvoiceRecognizer {
    /**
     * record is non-null only on the success path; message is the text to show the user in every
     * case.
     */
    data class Outcome(val record: Invoice?, val message: String)

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(25, TimeUnit.SECONDS)
        .writeTimeout(25, TimeUnit.SECONDS)
        .build()

    /**
     * One worker thread, so submitted tasks run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * isSuccessful is the HTTP status check; an unsuccessful or blank reply fails before any JSON
     * parsing.
     */
    fun recognize(context: Context, raw: String, isSuccessful: Boolean): Outcome {
        if (!isSuccessful || raw.isBlank()) {
            return Outcome(null, "识别失败，请重试")
        }
        return runCatching {
            val body = JSONObject(raw)
            // "content" may be an object, a JSON-encoded string, or absent; anything that is not
            // an object falls back to the body itself.
            val content = when (val node = body.opt("content")) {
                is JSONObject -> node
                is String -> parseJsonOrPass(node) as? JSONObject ?: body
                else -> body
            }
            // The first non-null answer wins. For example, {"code":500} with no "success" key
            // gives false from successFromCode. Only an explicit false stops here; with no flag at
            // all, parsing continues.
            val success = body.successFlag() ?: content.successFlag() ?: body.successFromCode() ?: content.successFromCode()
            if (success == false) {
                return@runCatching Outcome(null, content.extractMessage(body))
            }

            // hasInvoiceFields prefers a nested "content" object, so parsed may be one level below
            // payload.
            val payload = body.findInvoiceObject() ?: content.findInvoiceObject()
            val parsed = payload?.hasInvoiceFields() ?: content.hasInvoiceFields() ?: body.hasInvoiceFields()
            if (parsed == null) {
                return@runCatching Outcome(null, "未识别到发票信息，请重试")
            }

            // Removes every whitespace character, not only the ends, so "1234 5678" becomes
            // "12345678".
            val number = parsed.firstNonEmptyString("invoiceNumber", "invoiceNo", "invoice_num")
                .filterNot { it.isWhitespace() }
                .trim()
            val payerName = parsed.firstNonEmptyString("payerName", "buyerName", "purchaserName")
            val payerNo = parsed.firstNonEmptyString("payerRegisterNo", "buyerTaxpayerNumber", "buyerTaxNo")
            val payeeName = parsed.firstNonEmptyString("payeeName", "sellerName", "sellerCompanyName")
            val payeeNo = parsed.firstNonEmptyString("payeeRegisterNo", "sellerTaxpayerNumber", "sellerTaxNo")
            // Strips currency signs, thousands separators and the unit suffix, so "¥1,234.50元"
            // becomes "1234.50".
            val amountValue = parsed.firstNonEmptyString("sumAmount", "totalAmount", "invoiceAmount", "amount", "total")
                .trim()
                .replace("¥", "")
                .replace("￥", "")
                .replace(",", "")
                .replace("元", "")
                .trim()

            // At least one of these four key fields must be present; the tax numbers and date
            // alone are not enough.
            if (number.isBlank() && payerName.isBlank() && payeeName.isBlank() && amountValue.isBlank()) {
                return@runCatching Outcome(null, "未识别到发票信息，请重试")
            }

            // The type is taken from payload's "type"/"invoiceType", then parsed's
            // "invoiceType"/"type", then a fixed default label. invoiceAmount and total hold the
            // same cleaned amount.
            Outcome(
                Invoice(
                    time = System.currentTimeMillis(),
                    invoiceNumber = number,
                    invoiceAmount = amountValue,
                    invoiceDate = parsed.firstNonEmptyString("invoiceDate", "invoiceDateTime", "billingDate", "date").normalizeDate(),
                    buyerName = payerName,
                    buyerTaxpayerNumber = payerNo,
                    sellerName = payeeName,
                    sellerTaxpayerNumber = payeeNo,
                    invoiceType = payload?.firstNonEmptyString("type", "invoiceType").orEmpty()
                        .ifBlank { parsed.firstNonEmptyString("invoiceType", "type") }
                        .ifBlank { "其他" },
                    total = amountValue,
                    userId = getUserTag(context)
                ),
                "识别成功"
            )
        }.getOrElse { Outcome(null, "识别结果解析失败，请重试") }
    }

    /**
     * Converts the image to a long side of at most MAX_IMAGE_LONG_SIDE, then applies JPEG quality
     * 85 and Base64 with no line breaks. For example, 4000x3000 gives factor 0.4 and 1600x1200,
     * while smaller images keep factor 1 and are not rescaled.
     */
    @Throws(IOException::class)
    fun toBase64Image(context: Context, uri: Uri): String {
        val input = BitmapLoader.loadScaled(context, uri)
        var scaled: Bitmap? = null
        try {
            val factor = min(MAX_IMAGE_LONG_SIDE / max(input.width, input.height).toFloat(), 1f)
            scaled = if (factor < 1f) {
                // Keeps extreme aspect ratios valid: 4000x1 scales to a height of 0.4, which
                // truncates to 0 and is raised to 1.
                val width = (input.width * factor).toInt().coerceAtLeast(1)
                val height = (input.height * factor).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(input, width, height, true)
            } else {
                input
            }
            val output = ByteArrayOutputStream()
            val bitmap = checkNotNull(scaled) { "invoice bitmap is unavailable" }
            check(bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)) { "invoice image compression failed" }
            return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
        } finally {
            val current = scaled
            if (current != null && current !== input && !current.isRecycled) {
                current.recycle()
            }
            if (!input.isRecycled) {
                input.recycle()
            }
        }
    }

    /**
     * Stops beyond depth 8. It searches "results" first, then each wrapper key in order, and only
     * then this object, so a deeper match is returned before this one.
     */
    private fun JSONObject.findInvoiceObject(depth: Int = 0): JSONObject? {
        if (depth > 8) return null
        parseJsonOrPass(opt("results"))?.findInvoiceObject(depth + 1)?.let { return it }
        for (name in arrayOf("data", "result", "content", "payload", "body", "response")) {
            if (opt(name).findInvoiceObject(depth + 1) != null) return opt(name).findInvoiceObject(depth + 1)
        }
        if (hasInvoiceFields() != null) {
            return this
        }
        return null
    }

    /**
     * Unwraps JSON strings before dispatch. The object branch keeps the same depth because the
     * caller already incremented it.
     */
    private fun Any?.findInvoiceObject(depth: Int = 0): JSONObject? {
        if (this == null || this == JSONObject.NULL || depth > 8) return null
        return when (val value = parseJsonOrPass(this)) {
            is JSONObject -> value.findInvoiceObject(depth)
            is JSONArray -> {
                // Falls back to the first object in the array when none carries invoice fields
                var fallback: JSONObject? = null
                // An item with fields is returned at once; otherwise each item is searched deeper.
                // An array holding any object therefore never yields null.
                for (i in 0 until value.length()) {
                    val item = parseJsonOrPass(value.opt(i))
                    if (item is JSONObject) {
                        if (fallback == null) fallback = item
                        if (item.hasInvoiceFields() != null) {
                            return item
                        }
                        item.findInvoiceObject(depth + 1)?.let { return it }
                    }
                }
                fallback
            }
            else -> null
        }
    }

    // Returns a nested "content" object, this object if it holds any invoice field, or null
    private fun JSONObject.hasInvoiceFields(): JSONObject? {
        // A parseable "content" object is returned even if it has no invoice fields itself.
        parseJsonOrPass(opt("content"))?.let { nested ->
            if (nested is JSONObject) return nested
        }
        val fields = arrayOf("invoiceNumber", "invoiceNo", "invoiceDate", "payerName", "payeeName", "sumAmount", "totalAmount", "invoiceAmount", "amount")
        return if (fields.any { name ->
                val value = opt(name)
                // Numbers count too, via toString, so an amount of 0 still marks the object as an
                // invoice.
                value != null && value != JSONObject.NULL && value.toString().trim().isNotEmpty()
            }) this else null
    }

    /**
     * Non-strings are returned unchanged and blank strings become null. Strings starting with { or
     * [ are parsed, becoming null if malformed. Other strings are returned as-is.
     */
    private fun parseJsonOrPass(value: Any?): Any? {
        if (value !is String) return value
        val text = value.trim()
        if (text.isEmpty()) return null
        return when {
            text.startsWith("{") -> runCatching { JSONObject(text) }.getOrNull()
            text.startsWith("[") -> runCatching { JSONArray(text) }.getOrNull()
            else -> value
        }
    }

    /**
     * Returns null when the key is missing or JSON null, so the caller's Elvis chain moves on.
     * Nonzero numbers, "1", "true" and "success" are true; other strings such as "0" are false.
     */
    private fun JSONObject.successFlag(): Boolean? {
        if (!has("success") || isNull("success")) return null
        return when (val node = opt("success")) {
            is Boolean -> node
            is Number -> node.toInt() != 0
            is String -> {
                val normalized = node.trim()
                normalized == "1" ||
                    node.equals("true", ignoreCase = true) ||
                    node.equals("success", ignoreCase = true)
            }
            else -> null
        }
    }

    /**
     * Only 100 and 200 mean success, whether numeric or numeric text. A non-numeric string is true
     * only if it reads "success", so "ok" is false.
     */
    private fun JSONObject.successFromCode(): Boolean? {
        if (!has("code") || isNull("code")) return null
        return when (val node = opt("code")) {
            is Number -> node.toInt() == 100 || node.toInt() == 200
            is String -> {
                val number = node.trim().toIntOrNull()
                if (number != null) number == 100 || number == 200 else node.equals("success", ignoreCase = true)
            }
            else -> null
        }
    }

    /**
     * Skips missing, JSON-null, blank and literal "null" values and tries the names in order. It
     * returns "" rather than null so callers can chain ifBlank.
     */
    private fun JSONObject.firstNonEmptyString(vararg names: String): String {
        for (name in names) {
            val value = opt(name)
            if (value == null || value == JSONObject.NULL) continue
            val text = value.toString().trim()
            if (text.isNotEmpty() && !text.equals("null", ignoreCase = true)) {
                return text
            }
        }
        return ""
    }

    /**
     * The receiver is the content object. Lookups alternate between content and body for "msg",
     * "message" and "errorMessage" before the fixed default.
     */
    private fun JSONObject.extractMessage(body: JSONObject): String =
        optString("msg").ifBlank { optString("message") }
            .ifBlank { body.optString("msg") }
            .ifBlank { body.optString("message") }
            .ifBlank { optString("errorMessage") }
            .ifBlank { body.optString("errorMessage") }
            .ifBlank { "识别失败，请重试" }

    /**
     * A value written as YYYY年M月D日 or YYYY/M/D becomes YYYY-MM-DD with zero-padded month and day.
     * Only the first match is kept, so a trailing time is dropped. Text without a match is
     * returned after the character replacements.
     */
    private fun String.normalizeDate(): String =
        trim()
            .replace("年", "-")
            .replace("月", "-")
            .replace("日", "")
            .replace('/', '-')
            .let { value ->
                val matched = Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})").find(value)
                if (matched == null) value else {
                    "${matched.groupValues[1]}-${matched.groupValues[2].padStart(2, '0')}-${matched.groupValues[3].padStart(2, '0')}"
                }
            }

    /**
     * Pixel limit for the longer image side.
     */
    private const val MAX_IMAGE_LONG_SIDE = 1600
}
