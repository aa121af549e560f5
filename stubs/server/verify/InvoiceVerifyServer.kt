// Stand-in for the invoice verification server that InvoiceVerifyActivity posts to (no URL, format or
// service exists in the code). It checks the posted QR fields (code, number, date, amount) and answers
// in the JSON form InvoiceVerifier.parseVerifyResponse parses. Set -Dinvoice.verify.url to url() to use it.
package server.verify

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.time.LocalDate

class InvoiceVerifyServer {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/invoice/verify") { handle(it) }
        start()
    }

    fun url(): String = "http://127.0.0.1:${server.address.port}/invoice/verify"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            verify(JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
        } catch (e: Exception) {
            JSONObject().put("success", false).put("msg", "请求格式错误")
        }
        val out = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    companion object {
        /**
         * status "1" = consistent, "2" = fields no issued invoice can have (inconsistent),
         * "3" = a negative amount (red-letter / reversed invoice).
         */
        fun verify(req: JSONObject): JSONObject {
            val code = req.optString("fpdm").trim()
            val number = req.optString("fphm").trim()
            val date = req.optString("kprq").trim()
            val amount = req.optString("je").trim()
            if (number.isEmpty() || date.isEmpty() || amount.isEmpty()) {
                return JSONObject().put("success", false).put("msg", "查验参数不完整")
            }
            val value = amount.toBigDecimalOrNull()
            val pastDate = runCatching { !LocalDate.parse(date).isAfter(LocalDate.now()) }.getOrDefault(false)
            val consistent = number.matches(Regex("\\d{8}|\\d{20}")) &&
                (code.isEmpty() || code.matches(Regex("\\d{10}|\\d{12}"))) && pastDate && value != null
            val status = when {
                !consistent -> "2"
                value!!.signum() < 0 -> "3"
                else -> "1"
            }
            val result = JSONObject().put("status", status).put("invoiceNumber", number).put("invoiceDate", date)
            return JSONObject().put("success", true).put("msg", "查验完成").put("data", JSONObject().put("result", result))
        }
    }
}
