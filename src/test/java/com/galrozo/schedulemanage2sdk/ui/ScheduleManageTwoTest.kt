/*
 * Tests the schedule module. It covers the home list that follows the calendar's selected day and
 * the view model's day query. It also covers the editor's add, edit and validation, and deletion
 * by long press. setUp pins the default time zone to Shanghai and installs an in-memory Room
 * database as the module's shared instance, so rows inserted here are the rows the screens read.
 * tearDown destroys every activity opened through the helpers, then clears that instance, closes
 * the database and restores the zone. Times are built as LocalDateTime in that zone and turned
 * into epoch millis plus the display text the rows store. Loads finish asynchronously, so
 * assertions poll with waitUntil.
 */
package com.galrozo.schedulemanage2sdk.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.galrozo.schedulemanage2sdk.R
import com.galrozo.schedulemanage2sdk.bean.EB_DataEvent
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.database.ScheduleManageTwoAppDataBase
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import schedule.ScheduleRegistry

@RunWith(RobolectricTestRunner::class)
class ScheduleManageTwoTest {
    private val zone = ZoneId.of("Asia/Shanghai")
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var db: ScheduleManageTwoAppDataBase
    private lateinit var savedZone: TimeZone
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        savedZone = TimeZone.getDefault()
        // text() formats with the default zone, so setting it to the zone millis() uses keeps both
        // at the same wall-clock time.
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        // Resets the shared registry's listener so none carries over from an earlier test.
        ScheduleRegistry.listener = null
        // allowMainThreadQueries lets helpers such as insert and rowsOf run their queries on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(app, ScheduleManageTwoAppDataBase::class.java).allowMainThreadQueries().build()
        ScheduleManageTwoAppDataBase.instance = db
    }

    @After
    fun tearDown() {
        // Every activity goes through pause, stop and destroy in that order before the database it
        // used is closed.
        controllers.forEach { it.pause().stop().destroy() }
        ScheduleManageTwoAppDataBase.instance = null
        db.close()
        TimeZone.setDefault(savedZone)
    }

    /**
     * Reads the wall-clock time as Shanghai time; for example, 00:00 on 6 May 2024 there is 16:00
     * on 5 May UTC.
     */
    private fun millis(t: LocalDateTime) = t.atZone(zone).toInstant().toEpochMilli()

    private fun text(t: LocalDateTime) = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(millis(t)))

    /**
     * Each inserted schedule lasts one hour, and both ends are stored as millis and as display
     * text.
     */
    private fun insert(title: String, start: LocalDateTime) = db.scheduleInfoDao().insert(
        ScheduleManageTwoInfo(title, startMill = millis(start), endMill = millis(start.plusHours(1)),
            startTime = text(start), endTime = text(start.plusHours(1)))
    )

    /**
     * The bounds span the whole day down to its last millisecond, 23:59:59.999.
     */
    private fun rowsOf(day: LocalDate) = db.scheduleInfoDao()
        .queryByDay("", millis(day.atStartOfDay()), millis(day.atTime(23, 59, 59, 999_000_000)))

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException with "timed out" once ten seconds have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun openList(): ScheduleManageTwoFragment {
        val controller = Robolectric.buildActivity(ScheduleManageTwoHomeActivity::class.java).setup()
        controllers += controller
        // let the first loads (selected day, then onResume) land before the test acts
        repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
        return controller.get().supportFragmentManager
            .findFragmentByTag(ScheduleManageTwoFragment::class.java.simpleName) as ScheduleManageTwoFragment
    }

    private fun titles(fragment: ScheduleManageTwoFragment) = fragment.adapter!!.data.map { it.title }

    /** Taps a day of the shown month on the calendar's month page (rows start on Sunday). */
    private fun tap(fragment: ScheduleManageTwoFragment, date: LocalDate) {
        val calendar = fragment.mViewDataBinding.calendarView
        val page = calendar.getChildAt(0)
        // dayOfWeek.value runs from Monday 1 to Sunday 7, so % 7 gives Sunday 0 and the first
        // day's column; adding dayOfMonth - 1 gives the cell index. If the month starts on a
        // Wednesday, the 20th is 3 + 19 = 22, which is row 3, column 1.
        val index = date.withDayOfMonth(1).dayOfWeek.value % 7 + date.dayOfMonth - 1
        // Aims at the cell centre, assuming seven equal columns and six equal rows fill the page.
        val x = page.left + (index % 7 + 0.5f) * page.width / 7
        val y = page.top + (index / 7 + 0.5f) * page.height / 6
        val time = SystemClock.uptimeMillis()
        // A down event and an up event 10 ms later at the same point form a tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        calendar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun row(fragment: ScheduleManageTwoFragment, position: Int): View {
        val list: RecyclerView = fragment.mViewDataBinding.recyclerView
        // Measuring and laying out at a fixed 1080 by 1920 makes the list bind view holders. The
        // !! fails if the position has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openEditor(info: ScheduleManageTwoInfo? = null): ScheduleManageTwoScheduleActivity {
        val intent = Intent(app, ScheduleManageTwoScheduleActivity::class.java)
        // The info extra switches the editor to editing that schedule instead of creating one.
        if (info != null) intent.putExtra("info", info)
        val controller = Robolectric.buildActivity(ScheduleManageTwoScheduleActivity::class.java, intent).setup()
        controllers += controller
        return controller.get()
    }

    private fun ScheduleManageTwoScheduleActivity.titleBarText(id: Int) =
        mViewDataBinding.titleBar.findViewById<TextView>(id)

    @Test
    fun listShowsTheChosenDayFollowsTheCalendarAndReloads() {
        val today = LocalDate.now(zone)
        // day20 and empty are picked to differ from today and from each other, so each tap changes
        // the listed day.
        val day20 = today.withDayOfMonth(if (today.dayOfMonth == 20) 21 else 20)
        val empty = today.withDayOfMonth(if (today.dayOfMonth == 10) 11 else 10)
        insert("晨会", today.atTime(9, 0))
        insert("评审", day20.atTime(15, 0))
        val fragment = openList()
        val binding = fragment.mViewDataBinding
        // On opening, only today's schedule is listed.
        waitUntil { titles(fragment) == listOf("晨会") }
        assertTrue(binding.calendarView.childCount > 0)
        assertTrue(binding.calendarView.getChildAt(0).height > 0)

        tap(fragment, day20)
        waitUntil { titles(fragment) == listOf("评审") }
        assertEquals(day20.dayOfMonth, binding.calendarView.selectedCalendar.day)
        tap(fragment, empty)
        waitUntil { titles(fragment).isEmpty() }
        // With no schedules, the list still has a row at position 0, and its first child holds the
        // empty message.
        val emptyView = (row(fragment, 0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(app.getString(R.string.schedule_empty), emptyView.text.toString())
        binding.btnToday.performClick()
        waitUntil { titles(fragment) == listOf("晨会") }
        val shown = row(fragment, 0)
        assertEquals("晨会", shown.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("${text(today.atTime(9, 0))} - ${text(today.atTime(10, 0))}",
            shown.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("地点：", shown.findViewById<TextView>(R.id.tvAddress).text.toString())
        // Today's header pads the month to two digits, while the header expected after paging
        // below is unpadded.
        assertEquals("%d年%02d月".format(today.year, today.monthValue), binding.tvYearMonth.text.toString())

        // This is the first day of next month, the day whose schedules the list shows right after
        // paging.
        val next = today.withDayOfMonth(1).plusMonths(1)
        binding.btnNext.performClick()
        waitUntil { titles(fragment).isEmpty() }
        assertEquals("${next.year}年${next.monthValue}月", binding.tvYearMonth.text.toString())

        // a schedule saved elsewhere shows once the reload message arrives
        insert("月初例会", next.atTime(10, 0))
        EventBus.getDefault().post(EB_DataEvent(1))
        waitUntil { titles(fragment) == listOf("月初例会") }

        binding.btnToday.performClick()
        waitUntil { titles(fragment) == listOf("晨会") }

        // a rotation keeps the one restored list
        val home = controllers.last().recreate().get() as ScheduleManageTwoHomeActivity
        // Recreating the activity must not add a second list fragment beside the restored one.
        assertEquals(1, home.supportFragmentManager.fragments.count { it is ScheduleManageTwoFragment })
    }

    /** A day runs from 00:00:00.000 to 23:59:59.999 (Shanghai); the newest entry comes first. */
    @Test
    fun dayBoundsTakeFirstAndLastMillisecondOnly() {
        // Of the four rows placed around the day's edges, only 00:00:00.000 and 23:59:59.999 on 6
        // May fall inside. The expected order puts the later one first.
        val day = LocalDate.of(2024, 5, 6)
        insert("前一天最后", day.minusDays(1).atTime(23, 59, 59, 999_000_000))
        insert("零点", day.atStartOfDay())
        insert("最后一毫秒", day.atTime(23, 59, 59, 999_000_000))
        insert("次日零点", day.plusDays(1).atStartOfDay())
        val model = ScheduleManageTwoViewModel(app)
        // Any instant within the day selects it; noon is used here.
        model.getListByDate(millis(day.atTime(12, 0)))
        waitUntil { model.listLiveData.value!!.second.map { it.title } == listOf("最后一毫秒", "零点") }
    }

    @Test
    fun editorAddsThenEditsASchedule() {
        val start = LocalDateTime.of(2024, 5, 6, 9, 30)
        val editor = openEditor()
        val b = editor.mViewDataBinding
        assertEquals("新建日程", editor.titleBarText(R.id.tvTitle).text.toString())
        b.etTitle.setText("周会")
        b.etAddress.setText("二楼")
        b.etRemark.setText("带电脑")
        // Setting the pickers updates both the shown time text and the times that get saved.
        b.startTimePicker.setDefaultMillisecond(millis(start))
        b.endTimePicker.setDefaultMillisecond(millis(start.plusHours(1)))
        assertEquals(text(start), b.tvStartTime.text.toString())
        editor.titleBarText(R.id.tvOperate).performClick()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // A successful add finishes the editor, and the row then appears for that day.
        assertTrue(editor.isFinishing)
        waitUntil { rowsOf(start.toLocalDate()).size == 1 }
        val saved = rowsOf(start.toLocalDate()).single()
        assertEquals(listOf("周会", "二楼", "带电脑", text(start), text(start.plusHours(1))),
            listOf(saved.title, saved.addrenss, saved.remark, saved.startTime, saved.endTime))

        val edit = openEditor(saved)
        assertEquals("编辑日程", edit.titleBarText(R.id.tvTitle).text.toString())
        assertEquals("周会", edit.mViewDataBinding.etTitle.text.toString())
        assertEquals(text(start), edit.mViewDataBinding.tvStartTime.text.toString())
        edit.mViewDataBinding.etTitle.setText("周会（改）")
        edit.titleBarText(R.id.tvOperate).performClick()
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast())
        waitUntil { rowsOf(start.toLocalDate()).map { it.title } == listOf("周会（改）") }
        // The unchanged id shows that the save updated the existing row rather than adding a new
        // one.
        assertEquals(saved.id, rowsOf(start.toLocalDate()).single().id)
    }

    @Test
    fun editorRefusesEmptyTitleAndEndBeforeStartAndStretchesAllDay() {
        val start = LocalDateTime.of(2024, 5, 6, 14, 30)
        val editor = openEditor()
        val b = editor.mViewDataBinding
        val save = editor.titleBarText(R.id.tvOperate)
        b.startTimePicker.setDefaultMillisecond(millis(start))
        b.endTimePicker.setDefaultMillisecond(millis(start.minusMinutes(1)))
        // With an empty title and an end before the start, the title message comes first.
        save.performClick()
        assertEquals("请输入日程信息", ShadowToast.getTextOfLatestToast())
        b.etTitle.setText("复盘")
        save.performClick()
        assertEquals("日程结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast())
        // A refused save leaves the editor open.
        assertFalse(editor.isFinishing)

        b.endTimePicker.setDefaultMillisecond(millis(start.plusMinutes(100)))
        // Turning all-day on stretches the times to the first and last millisecond of the start's
        // day. The end text shows 23:59 because the format has no seconds.
        b.allDayToggle.performClick()
        assertTrue(b.allDayToggle.isSelected)
        assertEquals(millis(start.toLocalDate().atStartOfDay()), editor.startMillis)
        assertEquals(millis(start.toLocalDate().atTime(23, 59, 59, 999_000_000)), editor.endMillis)
        assertEquals(text(start.toLocalDate().atTime(23, 59)), b.tvEndTime.text.toString())
        // switching off keeps the stretched times; a picker change clears all-day again
        b.allDayToggle.performClick()
        assertFalse(b.allDayToggle.isSelected)
        assertEquals(millis(start.toLocalDate().atStartOfDay()), editor.startMillis)
        b.allDayToggle.performClick()
        // Any picker change turns all-day off again.
        b.startTimePicker.setDefaultMillisecond(millis(start))
        assertFalse(b.allDayToggle.isSelected)
        assertFalse(editor.isAllDay)
    }

    @Test
    fun longPressAsksThenDeletes() {
        val today = LocalDate.now(zone)
        insert("待删除", today.atTime(8, 0))
        val fragment = openList()
        waitUntil { titles(fragment) == listOf("待删除") }

        // The long press opens a confirmation dialog; cancelling closes it and the row stays in
        // the database.
        row(fragment, 0).performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        val tip = fragment.tipDialog!!.binding
        assertTrue(dialog.isShowing)
        assertEquals("删除日程？", tip.tvTitle.text.toString())
        tip.tvCancel.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, rowsOf(today).size)

        row(fragment, 0).performLongClick()
        // Confirming removes the row from both the database and the list and shows a success
        // toast.
        tip.tvConfirm.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        waitUntil { rowsOf(today).isEmpty() && titles(fragment).isEmpty() }
    }
}
