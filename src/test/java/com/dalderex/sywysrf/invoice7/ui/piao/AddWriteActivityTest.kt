/*
 * Drives AddWriteActivity's form against a fresh database. It goes through the type popup, the
 * date dialog and amount validation, then an insert, a refused duplicate and an in-place update. A
 * save ends asynchronously, with the activity finishing or a toast, so each save is followed by
 * waitUntil. Rows are read back through offMain.
 */
package com.dalderex.sywysrf.invoice7.ui.piao

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.getUserTag
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.freshDatabase
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.waitUntil
import com.dalderex.sywysrf.invoice7.ui.home.InvoiceTestSupport.offMain
import invoice.dao.InvoiceDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddWriteActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var dao: InvoiceDao

    @Before
    fun setUp() {
        dao = freshDatabase().invoiceDao()
    }

    /**
     * A default Intent opens an empty form; passing one with a "bean" extra opens the form
     * prefilled for editing.
     */
    private fun open(intent: Intent = Intent(app, AddWriteActivity::class.java)) =
        Robolectric.buildActivity(AddWriteActivity::class.java, intent).setup().get()

    private fun AddWriteActivity.fill(number: String, amount: String) {
        // Opens the type popup and clicks its first entry, which the test expects to be 餐饮费.
        mViewDataBinding.tvInvoiceType.performClick()
        (popupWindow!!.contentView as LinearLayout).getChildAt(0).performClick()
        mViewDataBinding.etInvoiceNumber.setText(number)
        mViewDataBinding.etInvoiceAmount.setText(amount)
        mViewDataBinding.etBuyerName.setText("买方公司")
        mViewDataBinding.etSellerName.setText("卖方公司")
    }

    /**
     * Depth-first search for a TextView whose text equals the label; returns the first match in
     * child order, or null.
     */
    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Fee-type popup, date picker, validation, insert, duplicate check, update. */
    @Test
    fun formValidatesSavesRejectsTheSameInvoiceAgainAndUpdatesAnEditedOne() {
        val form = open()
        // On an empty form the type is checked before anything else.
        form.mViewDataBinding.btnSave.performClick()
        assertEquals("请选择发票类型", ShadowToast.getTextOfLatestToast())

        // A comma as the decimal separator fails the amount format check.
        form.fill("12345678", "12,50")
        assertEquals("餐饮费", form.mViewDataBinding.tvInvoiceType.text.toString())
        form.mViewDataBinding.btnSave.performClick()
        assertEquals("票据金额格式不正确", ShadowToast.getTextOfLatestToast())

        form.mViewDataBinding.tvInvoiceDate.performClick()
        // The date dialog's confirm button is found by its 确定 label in the dialog's view tree.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        assertTrue(form.mViewDataBinding.tvInvoiceDate.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        form.mViewDataBinding.etInvoiceAmount.setText("88.00")
        form.mViewDataBinding.btnSave.performClick()
        // Saving completes asynchronously, and the activity finishing signals that the insert is
        // done.
        waitUntil("saved") { form.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = offMain { dao.findAllByUserId(getUserTag(app)) }.single()
        // The entered amount is stored in total exactly as typed, 88.00 rather than 88.
        assertEquals("88.00", saved.total)

        // same number, date and amount (88 = 88.00) for the same user: refused, nothing written
        val again = open()
        again.fill("12345678", "88")
        // The date is copied from the saved row, so only the way the amount is written differs.
        again.mViewDataBinding.tvInvoiceDate.text = saved.invoiceDate
        again.mViewDataBinding.btnSave.performClick()
        waitUntil("duplicate toast") { ShadowToast.getTextOfLatestToast() == "该发票已在发票夹中" }
        // After the refusal the save button is enabled again, so the user can change the form and
        // retry.
        assertTrue(again.mViewDataBinding.btnSave.isEnabled)
        assertEquals(1, offMain { dao.findAllByUserId(getUserTag(app)) }.size)

        // editing the saved row is not a duplicate of itself and updates it in place
        val edit = open(Intent(app, AddWriteActivity::class.java).putExtra("bean", saved))
        assertEquals("12345678", edit.mViewDataBinding.etInvoiceNumber.text.toString())
        edit.mViewDataBinding.etTotal.setText("99")
        edit.mViewDataBinding.btnSave.performClick()
        waitUntil("updated") { edit.isFinishing }
        // There is still one row, and its total is now 99.
        assertEquals(listOf("99"), offMain { dao.findAllByUserId(getUserTag(app)) }.map { it.total })
    }
}
