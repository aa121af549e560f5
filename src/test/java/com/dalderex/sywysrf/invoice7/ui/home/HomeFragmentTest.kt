package com.dalderex.sywysrf.invoice7.ui.home

import android.app.AlertDialog
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.core.getUserTag
import app.home.callback.InvoiceOcrTask
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.freshDatabase
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.waitUntil
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.offMain
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import invoice.entity.Invoice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.ocr.InvoiceOcrServer
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private var ocr: InvoiceOcrServer? = null

    @Before
    fun setUp() {
        freshDatabase()
    }

    @After
    fun tearDown() {
        ocr?.stop()
        System.clearProperty(InvoiceOcrTask.OCR_URL_PROPERTY)
    }

    private fun host(): Pair<AppCompatActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** Job 1: this month's count and total for the current user; the entries open their screens. */
    @Test
    fun monthSummaryCountsOnlyThisMonthsInvoicesOfTheUserAndEntriesOpenScreens() {
        val dao = freshDatabase().invoiceDao()
        val tag = getUserTag(app)
        val now = Date()
        offMain { dao.insert(Invoice(invoiceNumber = "1", invoiceDate = SimpleDateFormat("yyyy-MM-01", Locale.US).format(now), total = "100.50", userId = tag)) }
        // loose y/M/d and a blank total: the amount is used, with ¥ and the thousands comma dropped
        offMain { dao.insert(Invoice(invoiceNumber = "2", invoiceDate = SimpleDateFormat("yyyy/M/d", Locale.US).format(now), invoiceAmount = "¥1,000", userId = tag)) }
        offMain { dao.insert(Invoice(invoiceNumber = "3", invoiceDate = "2001-01-01", total = "9", userId = tag)) }
        offMain { dao.insert(Invoice(invoiceNumber = "4", invoiceDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), total = "5", userId = "someone-else")) }

        val (activity, fragment) = host()
        val b = fragment.mViewDataBinding
        waitUntil("month count") { b.homeMonthCount.text.toString() == "2" }
        assertEquals("¥ 1,100.50", b.homeMonthTotal.text.toString())

        val started = shadowOf(activity)
        b.btnManualEntry.performClick()
        assertEquals(AddWriteActivity::class.java.name, started.nextStartedActivity.component?.className)
        b.bizTabInvoices.performClick()
        assertEquals(InvoiceFolderActivity::class.java.name, started.nextStartedActivity.component?.className)
        b.homeVerifyEntry.performClick()
        assertEquals(InvoiceVerifyActivity::class.java.name, started.nextStartedActivity.component?.className)

        offMain { dao.insert(Invoice(invoiceNumber = "5", invoiceDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), total = "1", userId = tag)) }
        b.homeMonthRefreshBtn.performClick()
        waitUntil("refreshed count") { b.homeMonthCount.text.toString() == "3" }
    }

    /** Job 2: a gallery image is sent to the OCR server; its answer opens the entry form. */
    @Test
    fun galleryImageGoesThroughTheOcrServerAndOpensTheEntryForm() {
        val server = InvoiceOcrServer().also { ocr = it }
        System.setProperty(InvoiceOcrTask.OCR_URL_PROPERTY, server.url())
        val uri = Uri.parse("content://gallery.test/invoice/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(uri, png.toByteArray().inputStream())

        val (activity, fragment) = host()
        fragment.mViewDataBinding.scanCta.performClick()
        val chooser = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        shadowOf(chooser).clickOnItem(1)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).nextStartedActivity // the picker itself
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertFalse(fragment.mViewDataBinding.scanCta.isEnabled)

        waitUntil("entry form") { shadowOf(activity).peekNextStartedActivity() != null }
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(AddWriteActivity::class.java.name, form.component?.className)
        // a plain image carries no invoice QR: the server finds none and the form opens empty
        assertNull(form.getSerializableExtra("bean"))
        assertEquals(true, fragment.mViewDataBinding.scanCta.isEnabled)
    }
}
