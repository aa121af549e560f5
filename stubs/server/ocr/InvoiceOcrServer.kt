// Stand-in for the invoice OCR server that app.home.callback.InvoiceOcrTask posts to (no URL, format
// or service exists in the code). It reads the invoice's QR code from the posted image and answers
// in the JSON form InvoiceRecognizer.recognize parses. Set -Dinvoice.ocr.url to url() to use it.
package server.ocr

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.util.Base64
import javax.imageio.ImageIO

class InvoiceOcrServer {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ocr/invoice") { handle(it) }
        start()
    }

    fun url(): String = "http://127.0.0.1:${server.address.port}/ocr/invoice"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            recognize(Base64.getDecoder().decode(JSONObject(body).getString("image")))
        } catch (e: Exception) {
            JSONObject().put("code", 400).put("msg", "请求格式错误")
        }
        val out = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    companion object {
        /** Reads the QR code (version,kind,code,number,amount,date,check code,...) off the invoice image. */
        fun recognize(image: ByteArray): JSONObject {
            val img = ImageIO.read(ByteArrayInputStream(image))
                ?: return JSONObject().put("code", 400).put("msg", "图片无法读取")
            val pixels = img.getRGB(0, 0, img.width, img.height, null, 0, img.width)
            val text = runCatching {
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(img.width, img.height, pixels)))).text
            }.getOrNull()
            val parts = text?.split(",").orEmpty()
            if (parts.size < 6) return JSONObject().put("code", 500).put("msg", "未识别到发票")
            val date = parts[5].let { if (it.length == 8) "${it.take(4)}-${it.substring(4, 6)}-${it.substring(6)}" else it }
            val data = JSONObject()
                .put("invoiceCode", parts[2])
                .put("invoiceNumber", parts[3])
                .put("totalAmount", parts[4])
                .put("invoiceDate", date)
            return JSONObject().put("code", 200).put("msg", "success").put("data", data)
        }
    }
}
