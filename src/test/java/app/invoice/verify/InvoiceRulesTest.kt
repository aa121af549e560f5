/*
 * Checks the invoice rules: parsing QR fields, mapping verify answers, turning OCR answers into
 * records and spotting duplicate rows. The verify and OCR answers come from the local servers'
 * functions, called directly.
 */
package app.invoice.verify

import app.home.callback.InvoiceRecognizer
import app.invoice.match.matchesInvoice
import app.invoice.match.normalizeDate
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import invoice.entity.Invoice
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ocr.InvoiceOcrServer
import server.verify.InvoiceVerifyServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class InvoiceRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun qrFieldsParseWithAmountAndDateInEitherOrder() {
        // The quotes around the number are stripped. The amount loses ¥, the comma and 元 and gets
        // two decimals (1,234.5 becomes 1234.50, used for the total too), and the timestamp is cut
        // to its date.
        val a = parseInvoice("044001900111", "'12345678'", "¥1,234.5元", "20240105093000", "ck", app)!!
        assertEquals(listOf("12345678", "1234.50", "1234.50", "2024-01-05"), listOf(a.record.invoiceNumber, a.record.invoiceAmount, a.record.total, a.record.invoiceDate))
        assertEquals("044001900111", a.invoiceCode)
        // Here the date sits in the amount position and 88 in the date position, yet each still
        // lands in the right field.
        val b = parseInvoice("", "1", "2024/1/5", "88", "", app)!!
        assertEquals(listOf("88.00", "2024-01-05"), listOf(b.record.invoiceAmount, b.record.invoiceDate))
        // This input, whose number is only a space, must give null rather than a record.
        assertNull(parseInvoice("c", " ", "1", "20240105", "", app))
    }

    @Test
    fun verifyAnswersMapToPassedInconsistentReversedOrUnparsed() {
        fun outcome(fields: String) = InvoiceVerifier.parseVerifyResponse(InvoiceVerifyServer.verify(JSONObject(fields)).toString(), true)
        assertTrue(outcome("""{"fphm":"12345678","kprq":"2024-01-05","je":"10"}""").success)
        // A mismatched number fails with status 1 but is still marked for saving.
        with(outcome("""{"fphm":"123","kprq":"2024-01-05","je":"10"}""")) { assertEquals(listOf(false, 1, true), listOf(success, invoiceStatus, shouldPersist)) }
        with(outcome("""{"fphm":"12345678","kprq":"2024-01-05","je":"-10"}""")) { assertEquals(listOf(false, 2, "发票已红冲"), listOf(success, invoiceStatus, message)) }
        // Without a date and an amount, the check is not saved and reports incomplete parameters.
        with(outcome("""{"fphm":"12345678"}""")) { assertEquals(listOf(false, false, "查验参数不完整"), listOf(success, shouldPersist, message)) }
        assertFalse(InvoiceVerifier.parseVerifyResponse("<html>", true).shouldPersist)
    }

    @Test
    fun ocrAnswerOfAnInvoiceImageBecomesAnInvoiceRecord() {
        // The matrix is 300 by 300, so each of its points maps to one pixel of the image below.
        val matrix = QRCodeWriter().encode("01,10,044001900111,23456789,66.80,20240301,12345,AB", BarcodeFormat.QR_CODE, 300, 300)
        val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) img.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        // Expected from this payload: number 23456789, total 66.80, date 20240301 as 2024-03-01,
        // and type 其他.
        val record = InvoiceRecognizer.recognize(app, InvoiceOcrServer.recognize(png).toString(), true).record!!
        assertEquals(listOf("23456789", "66.80", "2024-03-01", "其他"), listOf(record.invoiceNumber, record.total, record.invoiceDate, record.invoiceType))
        // nested string payloads and the OCR's buyer / seller keys land on the buyer / seller fields
        val nested = """{"code":"200","data":"{\"result\":[{\"invoiceNo\":\"1 2\",\"payerName\":\"买方\",\"payeeName\":\"卖方\",\"sumAmount\":\"￥9.9\"}]}"}"""
        // The data field is itself a JSON string. The space in "1 2" is dropped, and ￥ is removed
        // from the amount.
        val r = InvoiceRecognizer.recognize(app, nested, true).record!!
        assertEquals(listOf("12", "买方", "卖方", "9.9"), listOf(r.invoiceNumber, r.buyerName, r.sellerName, r.invoiceAmount))
        assertEquals("未识别到发票", InvoiceRecognizer.recognize(app, """{"code":500,"msg":"未识别到发票"}""", true).message)
    }

    @Test
    fun duplicatesNeedSameNumberDateAndOneAmountButNeverTheRowItself() {
        val old = Invoice(id = 7, invoiceNumber = "9", invoiceDate = "2024年3月5日", invoiceAmount = "1,000.0", total = "")
        // The number is trimmed, 20240305 normalises to the stored date, and 1000 equals 1,000.0;
        // id 0 excludes no row.
        assertTrue(matchesInvoice(old, " 9 ", "20240305", "", "1000", 0))
        // Excluding id 7, the stored row itself, stops the match.
        assertFalse(matchesInvoice(old, "9", "2024-03-05", "1000", "", 7))
        assertFalse(matchesInvoice(old, "9", "2024-03-06", "1000", "", 0))
        assertFalse(matchesInvoice(old, "9", "2024-03-05", "999", "x", 0))
        assertEquals("2024-03-05", normalizeDate("2024/3/5"))
        // Spaces, ￥, commas and 元 are stripped before parsing, and text with no number gives 0.0.
        assertEquals(1234.5, HomeFragment.parsePrice(" ￥1,234.50元 "), 0.0)
        assertEquals(0.0, HomeFragment.parsePrice("abc"), 0.0)
    }
}
