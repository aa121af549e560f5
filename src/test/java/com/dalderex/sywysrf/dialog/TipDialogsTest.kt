/*
 * Exercises TipDialog, TipNormalDialog and CommonDialog on a plain Activity. The TipDialog test
 * reuses one instance across three show() calls. It checks that each call replaces the content and
 * the confirm callback, that the window is the screen width less 60 dp, and that close fires no
 * callback. The holder test wires bindings, dialogs and app/dialog2 listeners by hand and counts
 * confirmations in one counter shared by both dialogs.
 */
package com.dalderex.sywysrf.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.dialog2.CommonDialogDismissCallbackListener
import app.dialog2.TipNormalDialogCallbackListener
import app.dialog2.TipNormalDialogDismissListener
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.DialogCommonBinding
import com.dalderex.sywysrf.databinding.DialogTipBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipDialogsTest {

    /**
     * JUnit creates a new test-class instance per test, so each test gets its own started
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows "提示" with the tip; confirm closes and calls the latest callback, close only closes. */
    @Test
    fun tipDialogConfirmsToTheLatestCallback() {
        val calls = mutableListOf<String>()
        val tip = TipDialog(activity)
        tip.show("确定清空记录吗？", object : TipDialog.ConfirmCallback {
            override fun onConfirm() { calls += "first" }
        })
        assertTrue(tip.dialog!!.isShowing)
        assertEquals("提示", tip.binding!!.title.text.toString())
        assertEquals("确定清空记录吗？", tip.binding!!.content.text.toString())
        val density = activity.resources.displayMetrics.density
        // 60 dp is converted to pixels with +0.5 rounding; at density 2 that is 120.5, truncated
        // to 120 and subtracted from widthPixels.
        val expectedWidth = activity.resources.displayMetrics.widthPixels - (60 * density + 0.5f).toInt()
        assertEquals(expectedWidth, tip.dialog!!.window!!.attributes.width)

        tip.show("再次确认", object : TipDialog.ConfirmCallback {
            override fun onConfirm() { calls += "second" }
        })
        tip.binding!!.confirm.performClick()
        assertFalse(tip.dialog!!.isShowing)
        // Only the second callback ran, because the second show replaced the first callback before
        // any click.
        assertEquals(listOf("second"), calls)

        tip.show("关闭", object : TipDialog.ConfirmCallback {
            override fun onConfirm() { calls += "third" }
        })
        tip.binding!!.close.performClick()
        assertFalse(tip.dialog!!.isShowing)
        // Close dismisses without running the third callback, so the list still holds only
        // "second".
        assertEquals(listOf("second"), calls)
    }

    /** The holder dialogs, filled by their caller, close and call back through app/dialog2's listeners. */
    @Test
    fun holderDialogsCloseAndCallBackThroughTheirListeners() {
        var confirmed = 0
        val normal = TipNormalDialog(activity)
        // The binding is set first, then a Dialog is built over its root, so both fields exist
        // before the listeners are made.
        normal.binding = DialogTipBinding.inflate(LayoutInflater.from(activity))
        normal.dialog = Dialog(activity).apply { setContentView(normal.binding!!.root) }
        normal.binding!!.confirm.setOnClickListener(TipNormalDialogCallbackListener(normal) { confirmed++ })
        normal.binding!!.close.setOnClickListener(TipNormalDialogDismissListener(normal))
        normal.dialog!!.show()
        // Close comes first: the dismiss listener hides the dialog and leaves the counter at 0
        // until confirm raises it to 1.
        normal.binding!!.close.performClick()
        assertFalse(normal.dialog!!.isShowing)
        normal.dialog!!.show()
        normal.binding!!.confirm.performClick()
        assertFalse(normal.dialog!!.isShowing)
        assertEquals(1, confirmed)

        val common = CommonDialog(activity)
        common.binding = DataBindingUtil.inflate<DialogCommonBinding>(LayoutInflater.from(activity), R.layout.dialog_common, null, false)
        common.dialog = Dialog(activity).apply { setContentView(common.binding!!.root) }
        // The whole root is the click target here; the counter carries on from 1, so 2 means this
        // callback ran exactly once.
        common.binding!!.root.setOnClickListener(CommonDialogDismissCallbackListener(common) { confirmed++ })
        common.dialog!!.show()
        common.binding!!.root.performClick()
        assertFalse(common.dialog!!.isShowing)
        assertEquals(2, confirmed)
    }
}
