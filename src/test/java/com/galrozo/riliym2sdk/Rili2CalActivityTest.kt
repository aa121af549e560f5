/*
 * Drives the date-calculation screen under Robolectric, reaching it as a user does: the home
 * screen's button is clicked and the intent it starts is replayed. setUp starts a local history
 * server before it builds the home screen, and tearDown stops it. pick works the real picker
 * dialog. click idles the main looper and flushes pending data bindings after each press, so every
 * assertion reads settled views. One test covers the weekday query and age tabs, and the other
 * covers the day-offset tab and its validation toasts.
 */
package com.galrozo.riliym2sdk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.galrozo.riliym2sdk.databinding.ActivityRili2CalBindingImpl
import com.loper7.date_time_picker.DateTimePicker
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.historytoday.HistoryTodayServer

@RunWith(RobolectricTestRunner::class)
class Rili2CalActivityTest {
    private lateinit var binding: ActivityRili2CalBindingImpl
    private lateinit var history: HistoryTodayServer

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // opened from the calendar home's 日期计算 button
        history = HistoryTodayServer.start()
        val home = Robolectric.buildActivity(Rili2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.tvCalc).performClick()
        // nextStartedActivity is the intent the click recorded, so the calculator is built with
        // the same extras a real launch would give it.
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(Rili2CalActivity::class.java, intent).setup().get()
        // The cast to the generated Impl class gives access to every bound view for the
        // assertions.
        binding = activity.binding as ActivityRili2CalBindingImpl
    }

    @After
    fun tearDown() = history.stop()

    /**
     * Calendar months are zero-based, hence m - 1, and clear() drops the current time fields
     * first, so millis(2024, 3, 15) is 15 March 2024 at 12:00 local time.
     */
    private fun millis(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d, 12, 0) }.timeInMillis

    /** Opens the field's date picker, turns it to the day and presses 确定. */
    private fun pick(field: View, time: Long) {
        field.performClick()
        // Only the dialog the click just opened is searched, with its decor view as the root for
        // both the picker and the confirm button.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        find(root) { it is DateTimePicker }.let { (it as DateTimePicker).setDefaultMillisecond(time) }
        find(root) { it is TextView && it.text == "确定" }.performClick()
        // Idling lets anything the confirm press queued run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search. A child subtree with no match throws NoSuchElementException, and
     * runCatching swallows it so the next child is tried. The return inside the inline lambda
     * leaves find with the first hit. The search throws only when nothing in the whole tree
     * matches.
     */
    private fun find(v: View, match: (View) -> Boolean): View {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) runCatching { return find(v.getChildAt(i), match) }
        throw NoSuchElementException()
    }

    private fun click(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // executePendingBindings pushes changed binding values into the views now rather than at
        // the next frame.
        binding.executePendingBindings()
    }

    @Test
    fun weekdayQueryAndAgeCalculation() {
        assertEquals("星期查询", binding.tv01.text.toString())
        // Pressing calculate before any date is picked only raises the toast and shows no result.
        click(binding.tvSure)
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())

        pick(binding.editText1, millis(2024, 3, 15))
        assertEquals("2024-03-15", binding.editText1.text.toString())
        click(binding.tvSure)
        assertEquals("星期五", binding.textRes2.text.toString())
        assertEquals(View.VISIBLE, binding.llTab1.visibility)
        // A leap day checks that both the picker and the weekday lookup accept 29 February.
        pick(binding.editText1, millis(2000, 2, 29))
        click(binding.tvSure)
        assertEquals("星期二", binding.textRes2.text.toString())

        // 年龄计算 tab
        click(binding.viewDivider2)
        assertEquals("年龄计算", binding.tv01.text.toString())
        assertEquals(View.GONE, binding.llTab1.visibility)
        val now = Calendar.getInstance()
        // Going back exactly 30 years from now makes today the 30th birthday. The next pick moves
        // the birth date one day later, so that birthday is still ahead.
        val y = now.get(Calendar.YEAR) - 30
        now.set(Calendar.YEAR, y)
        pick(binding.editText1, now.timeInMillis)
        click(binding.tvSure)
        assertEquals(View.VISIBLE, binding.llTab2.visibility)
        assertEquals("30", binding.grid3.text.toString()) // birthday today: full years
        now.add(Calendar.DAY_OF_MONTH, 1)
        pick(binding.editText1, now.timeInMillis)
        click(binding.tvSure)
        assertEquals("29", binding.grid3.text.toString()) // birthday tomorrow: one less

        // 虚岁 counts lunar years: 1990 Spring Festival fell on 27 January
        pick(binding.editText1, millis(1990, 1, 20))
        click(binding.tvSure)
        val beforeNewYear = binding.grid4.text.toString().toInt()
        pick(binding.editText1, millis(1990, 2, 1))
        click(binding.tvSure)
        val afterNewYear = binding.grid4.text.toString().toInt()
        assertEquals(beforeNewYear - 1, afterNewYear)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Either of two neighbouring values is accepted, so the check passes whatever today's date
        // is.
        assertTrue(afterNewYear == thisYear - 1990 || afterNewYear == thisYear - 1990 + 1)
    }

    @Test
    fun dayOffsetBackAndForward() {
        // viewDivider3 switches to the day-offset tab, swapping which input layout is visible and
        // the result title.
        click(binding.viewDivider3)
        assertEquals(View.VISIBLE, binding.linearLayout2.visibility)
        assertEquals(View.GONE, binding.linearLayout.visibility)
        assertEquals("计算结果", binding.title.text.toString())
        click(binding.tvSure2)
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())

        pick(binding.editText2, millis(2024, 3, 15))
        click(binding.tvSure2)
        assertEquals("请输入天数", ShadowToast.getTextOfLatestToast())

        // textViewDay1 is selected by default, so this first run counts backwards.
        binding.editText3.setText("30")
        assertTrue(binding.textViewDay1.isSelected)
        click(binding.tvSure2)
        assertEquals("起始日期: 2024-03-15", binding.textRes1.text.toString())
        assertEquals("偏移:往前 30天", binding.textRes2.text.toString())
        // Worked case: going back 15 days from 15 March 2024 reaches 29 February of the leap year,
        // and 15 more reaches 14 February, a Wednesday.
        assertEquals("目标日期: 2024-02-14 周三", binding.textRes3.text.toString())
        assertEquals(View.VISIBLE, binding.llTab1.visibility)
        // a date picked afterwards in the query tab leaves the offset's start date alone
        click(binding.viewDivider1)
        pick(binding.editText1, millis(2000, 1, 1))
        click(binding.viewDivider3)
        click(binding.tvSure2)
        assertEquals("起始日期: 2024-03-15", binding.textRes1.text.toString())
        assertEquals("目标日期: 2024-02-14 周三", binding.textRes3.text.toString())

        // The two direction choices are exclusive, so selecting textViewDay2 deselects
        // textViewDay1.
        click(binding.textViewDay2)
        assertTrue(binding.textViewDay2.isSelected)
        assertFalse(binding.textViewDay1.isSelected)
        binding.editText3.setText("365")
        click(binding.tvSure2)
        assertEquals("偏移:往后 365天", binding.textRes2.text.toString())
        // 365 days forward from 15 March 2024 lands on 15 March 2025, because that span contains
        // no 29 February.
        assertEquals("目标日期: 2025-03-15 周六", binding.textRes3.text.toString())
    }
}
