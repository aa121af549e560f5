/*
 * Tests InvoiceFolderActivity over four seeded rows, three of them for the current user and one
 * for another user. One test walks the list through search, amount sort, the filter sheet and
 * batch delete. After each step it reads the adapter's item order through numbers() and waits on
 * the main looper for the list to reload.
 */
package com.dalderex.sywysrf.invoice7.ui.piao

import android.app.AlertDialog
import android.widget.TextView
import app.core.getUserTag
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.freshDatabase
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.waitUntil
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.offMain
import invoice.entity.Invoice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InvoiceFolderActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fixed when the class is created; rows dated with it fall in the current month, while row
     * 1003 is dated far back.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @Before
    fun setUp() {
        val dao = freshDatabase().invoiceDao()
        val tag = getUserTag(app)
        // time values 3, 2 and 1 break ties between rows with the same date; 1004 belongs to
        // another user and must never appear.
        offMain { dao.insert(Invoice(invoiceNumber = "1001", invoiceType = "餐饮费", sellerName = "面馆", invoiceDate = today, total = "30", time = 3, userId = tag)) }
        offMain { dao.insert(Invoice(invoiceNumber = "1002", invoiceType = "交通费", sellerName = "出租车", invoiceDate = today, invoiceAmount = "120.5", time = 2, userId = tag)) }
        offMain { dao.insert(Invoice(invoiceNumber = "1003", invoiceType = "住宿费", sellerName = "酒店", invoiceDate = "2001-01-01", total = "80", time = 1, userId = tag)) }
        offMain { dao.insert(Invoice(invoiceNumber = "1004", invoiceType = "餐饮费", invoiceDate = today, total = "7", userId = "someone-else")) }
    }

    /**
     * Reads the adapter's item order, which the assertions treat as display order.
     */
    private fun InvoiceFolderActivity.numbers() = adapter.itemList.map { it.invoiceNumber }

    /** List with count and total, sort, filter sheet, search, batch select and delete. */
    @Test
    fun folderListsSortsFiltersSearchesAndDeletesTheUsersInvoices() {
        val activity = Robolectric.buildActivity(InvoiceFolderActivity::class.java).setup().get()
        val b = activity.mViewDataBinding
        // the add button sits at the bottom while the batch bar is gone, clear of 批量管理
        assertTrue(b.btnAdd.top > b.layoutSearchBar.bottom)
        // The count and total cover the user's three rows: 30 + 120.5 + 80 = 230.50, where 1002
        // has only invoiceAmount and that value is used.
        waitUntil("list") { b.tvInvoiceCount.text.toString() == "3 张" }
        assertEquals("¥ 230.50", b.tvTotalAmount.text.toString())
        // by invoice date, newest first; same date → later time first
        assertEquals(listOf("1001", "1002", "1003"), activity.numbers())

        // Matches only 1003, by its seller name 酒店, and searching also switches the title.
        b.etSearch.setText("酒店")
        waitUntil("search") { activity.numbers() == listOf("1003") }
        assertEquals("搜索发票", b.tvTitle.text.toString())
        b.tvCancelSearch.performClick()
        waitUntil("search left") { activity.numbers().size == 3 }

        b.btnSort.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(1)
        // Amount descending: 120.5, 80, 30.
        waitUntil("amount sort") { activity.numbers() == listOf("1002", "1003", "1001") }
        assertEquals("按金额", b.tvSortMode.text.toString())

        b.btnFilter.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.filterTimeMonth).performClick()
        // This month with a minimum of 50: 1001 is under 50 and 1003 is outside the month, which
        // leaves only 1002.
        sheet.findViewById<TextView>(R.id.filterMinInput).text = "50"
        sheet.findViewById<TextView>(R.id.filterApplyButton).performClick()
        waitUntil("filtered") { activity.numbers() == listOf("1002") }

        b.tvBatchManage.performClick()
        // Select all takes only what the filtered list shows, a single id rather than every row of
        // the user.
        b.layoutSelectAll.performClick()
        assertEquals(setOf(activity.adapter.itemList[0].id), activity.selectedIds)
        b.btnDeleteSelected.performClick()
        // Confirms the delete prompt through its show_define view.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.show_define).performClick()
        // Checks the database rather than the list: only 1002 is gone.
        waitUntil("deleted") { freshDatabaseRows() == listOf("1001", "1003") }
        // The count drops to 0 because the filter still applies, and no remaining row passes it.
        waitUntil("list after delete") { b.tvInvoiceCount.text.toString() == "0 张" }
    }

    /**
     * Calls getDatabase without resetting the singleton, so it reads the database setUp filled;
     * the numbers are sorted so the comparison does not depend on row order.
     */
    private fun freshDatabaseRows() = offMain { com.dalderex.sywysrf.invoice7.room.MyRoomDatabase.getDatabase(app).invoiceDao()
        .findAllByUserId(getUserTag(app)).map { it.invoiceNumber }.sorted() }
}
