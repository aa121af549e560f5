/*
 * Tests HomeFragment hosted in an AppCompatActivity against a freshly reset Room database. It
 * covers the month summary, the entry buttons, and the path from a gallery image through OCR into
 * the entry form. Rows are inserted with offMain, and the fragment's results reach the views
 * through the main looper, so the checks poll with waitUntil. The OCR test points InvoiceOcrTask
 * at a local InvoiceOcrServer through a system property, which tearDown stops and clears.
 */
package com.dalderex.sywysrf.invoice7.ui.home

import android.app.AlertDialog
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.core.getUserTag
import app.home.callback.InvoiceOcrTask
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.freshDatabase
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.waitUntil
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.offMain
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import invoice.entity.Invoice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import server.ocr.InvoiceOcrServer
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private var ocr: InvoiceOcrServer? = null

    @Before
    fun setUp() {
        // Resets the database singleton so that rows from an earlier test are not counted.
        freshDatabase()
    }

    @After
    fun tearDown() {
        // Stops the server and drops the URL so that no later test reaches a stopped server.
        ocr?.stop()
        System.clearProperty(InvoiceOcrTask.OCR_URL_PROPERTY)
    }

    private fun host(): Pair<AppCompatActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HomeFragment()
        // commitNow attaches the fragment synchronously, so its binding is usable as soon as host
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** This month's count and total for the current user; the entries open their screens. */
    @Test
    fun monthSummaryCountsOnlyThisMonthsInvoicesOfTheUserAndEntriesOpenScreens() {
        // The database is reset once more here, and its DAO is kept for the inserts below.
        val dao = freshDatabase().invoiceDao()
        val tag = getUserTag(app)
        val now = Date()
        // Dating the row on the 1st keeps it inside the current month whatever today's day is.
        offMain { dao.insert(Invoice(invoiceNumber = "1", invoiceDate = SimpleDateFormat("yyyy-MM-01", Locale.US).format(now), total = "100.50", userId = tag)) }
        // loose y/M/d and a blank total: the amount is used, with ¥ and the thousands comma dropped
        offMain { dao.insert(Invoice(invoiceNumber = "2", invoiceDate = SimpleDateFormat("yyyy/M/d", Locale.US).format(now), invoiceAmount = "¥1,000", userId = tag)) }
        // Row 3 is from an old month for the same user, and row 4 is this month for another user;
        // neither may be counted.
        offMain { dao.insert(Invoice(invoiceNumber = "3", invoiceDate = "2001-01-01", total = "9", userId = tag)) }
        offMain { dao.insert(Invoice(invoiceNumber = "4", invoiceDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), total = "5", userId = "someone-else")) }

        val (activity, fragment) = host()
        val b = fragment.mViewDataBinding
        waitUntil("month count") { b.homeMonthCount.text.toString() == "2" }
        // Only rows 1 and 2 count: 100.50 + 1000 = 1100.50, shown with a "¥ " prefix and a
        // thousands comma.
        assertEquals("¥ 1,100.50", b.homeMonthTotal.text.toString())

        // Each nextStartedActivity call consumes one intent, so the three checks read the three
        // clicks in order.
        val started = shadowOf(activity)
        b.btnManualEntry.performClick()
        assertEquals(AddWriteActivity::class.java.name, started.nextStartedActivity.component?.className)
        b.bizTabInvoices.performClick()
        assertEquals(InvoiceFolderActivity::class.java.name, started.nextStartedActivity.component?.className)
        b.homeVerifyEntry.performClick()
        assertEquals(InvoiceVerifyActivity::class.java.name, started.nextStartedActivity.component?.className)

        // This row is added after the first load, and it appears in the count once the refresh
        // button reloads the summary.
        offMain { dao.insert(Invoice(invoiceNumber = "5", invoiceDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), total = "1", userId = tag)) }
        b.homeMonthRefreshBtn.performClick()
        waitUntil("refreshed count") { b.homeMonthCount.text.toString() == "3" }
    }

    /** A gallery image is read through its content Uri and sent to the OCR server; its answer fills the entry form. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app runs (LaunchApp): only it decodes from a file descriptor
    fun galleryImageGoesThroughTheOcrServerAndOpensTheFilledEntryForm() {
        // The server is kept in the field so tearDown stops it even when the test fails.
        val server = InvoiceOcrServer().also { ocr = it }
        System.setProperty(InvoiceOcrTask.OCR_URL_PROPERTY, server.url())
        // the picked image as a provider hands it back: a content Uri read through a file descriptor
        val file = File(app.cacheDir, "invoice_photos/picked.png").apply { parentFile!!.mkdirs() }
        // A 300x300 QR bit matrix; the number, amount and date asserted at the end come out of
        // this text, with the eight-digit date returned dashed.
        val qr = QRCodeWriter().encode("01,10,044001900111,26120001,356.80,20261211,12345678901234567890,ABCD", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(qr.width, qr.height, BufferedImage.TYPE_INT_RGB)
        // Set bits become black (0) and clear bits white, giving a PNG that can be scanned.
        for (x in 0 until qr.width) for (y in 0 until qr.height) image.setRGB(x, y, if (qr[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", file)
        // The authority must match a FileProvider declared for the app, and invoice_photos under
        // cacheDir must be among its paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(app, "com.dalderex.sywysrf.fileprovider", file)

        val (activity, fragment) = host()
        fragment.mViewDataBinding.scanCta.performClick()
        val chooser = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Item 1 of the chooser is the gallery option, as the ACTION_GET_CONTENT check below
        // confirms.
        shadowOf(chooser).clickOnItem(1)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker intent is also in the plain started list; consuming it here keeps the later
        // peek from mistaking it for the entry form.
        shadowOf(activity).nextStartedActivity // the picker itself
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The scan button stays disabled while the OCR request runs and is enabled again after the
        // form opens.
        assertFalse(fragment.mViewDataBinding.scanCta.isEnabled)

        waitUntil("entry form") { shadowOf(activity).peekNextStartedActivity() != null }
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(AddWriteActivity::class.java.name, form.component?.className)
        // The form receives the recognized invoice as a Serializable under "bean", the same key
        // AddWriteActivity is opened with for editing.
        val bean = form.getSerializableExtra("bean") as Invoice
        assertEquals(listOf("26120001", "356.80", "2026-12-11"), listOf(bean.invoiceNumber, bean.invoiceAmount, bean.invoiceDate))
        assertEquals(true, fragment.mViewDataBinding.scanCta.isEnabled)
    }
}
