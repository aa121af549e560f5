/*
 * Drives the invoice verification flow under Robolectric against a local InvoiceVerifyServer,
 * whose URL reaches InvoiceVerifyActivity through a system property. Each test sets that property
 * before building the activity and feeds it a scanned code. It then waits for the result intent
 * the activity starts. InvoiceCheckResultActivity is built from that same intent, so the test
 * checks exactly the extras that were handed over. tearDown stops the server and clears the
 * property.
 */
package com.dalderex.sywysrf.invoice7.ui.verify

import android.Manifest
import app.core.getUserTag
import app.invoice.verify.ScanResetTask
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.freshDatabase
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.waitUntil
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.offMain
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import invoice.entity.Invoice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.verify.InvoiceVerifyServer

@RunWith(RobolectricTestRunner::class)
class InvoiceVerifyActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a fresh test instance for each method, so every test gets its own server, and
     * tearDown stops it.
     */
    private val server = InvoiceVerifyServer()

    @After
    fun tearDown() {
        server.stop()
        // System properties are process-wide, so clearing the URL keeps one test's server address
        // out of the next test.
        System.clearProperty(InvoiceVerifyActivity.VERIFY_URL_PROPERTY)
    }

    /** A scanned QR is verified by the server, saved, and the result screen shows it; retry reopens the scanner. */
    @Test
    fun scannedQrIsVerifiedSavedAndShownAndRetryReopensTheScanner() {
        // The database starts empty, so single() below can only succeed if this one scan saved
        // exactly one record.
        val dao = freshDatabase().invoiceDao()
        System.setProperty(InvoiceVerifyActivity.VERIFY_URL_PROPERTY, server.url())
        // Camera permission is granted before the click, because the frame click is expected to
        // start the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val verify = Robolectric.buildActivity(InvoiceVerifyActivity::class.java).setup().get()

        verify.mViewDataBinding.frameLayout.performClick()
        assertTrue(verify.scannerStarted)
        // what the camera's decode callback hands over
        val qr = "01,04,044001900111,12345678,1234.5,20240105,12345678901234567890,ABCD"
        // The task runs synchronously on the test thread with a QR_CODE result wrapping the raw
        // text.
        ScanResetTask(verify, BarcodeResult(Result(qr, null, null, BarcodeFormat.QR_CODE), null)).run()

        // Verification completes asynchronously, so the test polls for a started activity instead
        // of asserting at once.
        waitUntil("result screen") { shadowOf(verify).peekNextStartedActivity() != null }
        val resultIntent = shadowOf(verify).nextStartedActivity
        assertTrue(verify.isFinishing)
        // The default is false, so a missing extra also fails this check.
        assertEquals(true, resultIntent.getBooleanExtra("extra_success", false))
        val saved = offMain { dao.findAllByUserId(getUserTag(app)) }.single()
        // The saved values are normalised from the raw text: the compact date gains dashes and the
        // amount "1234.5" is stored as "1234.50".
        assertEquals(listOf("12345678", "2024-01-05", "1234.50"), listOf(saved.invoiceNumber, saved.invoiceDate, saved.invoiceAmount))

        val result = Robolectric.buildActivity(InvoiceCheckResultActivity::class.java, resultIntent).setup().get()
        val b = result.mViewDataBinding
        assertEquals("发票真实有效", b.y.text.toString())
        assertEquals("12345678", b.w.text.toString())
        assertEquals("¥ 1234.50", b.s.text.toString())
        // b.d is the retry control; clicking it must start InvoiceVerifyActivity again and finish
        // the result screen.
        b.d.performClick()
        assertEquals(InvoiceVerifyActivity::class.java.name, shadowOf(result).nextStartedActivity.component?.className)
        assertTrue(result.isFinishing)
    }

    /** A reversed (negative) invoice is saved with its status but shown as a failure with the reason. */
    @Test
    fun reversedInvoiceShowsTheFailureWithItsReason() {
        freshDatabase()
        System.setProperty(InvoiceVerifyActivity.VERIFY_URL_PROPERTY, server.url())
        val verify = Robolectric.buildActivity(InvoiceVerifyActivity::class.java).setup().get()
        // This payload is a URL query rather than the comma-separated form, and its amount is
        // negative; the server is expected to report the invoice as reversed.
        verify.handleRawResult("https://inv.example/v?fpdm=044001900111&fphm=87654321&je=-20&kprq=2024-02-03&jym=1")
        waitUntil("result screen") { shadowOf(verify).peekNextStartedActivity() != null }
        val intent = shadowOf(verify).nextStartedActivity
        // The default is true, so only an explicit false extra passes.
        assertEquals(false, intent.getBooleanExtra("extra_success", true))
        val result = Robolectric.buildActivity(InvoiceCheckResultActivity::class.java, intent).setup().get()
        assertEquals("发票查验未通过", result.mViewDataBinding.y.text.toString())
        assertEquals("发票已红冲", result.mViewDataBinding.x.text.toString())
        // On failure the record still travels in the intent, carrying invoiceStatus 2 for this
        // reversed invoice.
        assertEquals(2, (intent.getSerializableExtra("extra_record") as Invoice).invoiceStatus)
    }
}
