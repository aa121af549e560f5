/*
 * Drives Add2NewActivity and ModifyActivity under Robolectric against the Room database that
 * Dalnevan2TestSupport opens. The time zone and the static list state are reset around each test.
 * The first test walks the create path, and the second chains detail, edit, save and delete by
 * feeding each started intent into the next activity. Results are read back through the DAOs and
 * the latest toast. waitUntil pumps the main looper because the screens load and save on their own
 * threads.
 */
package com.galrozo.dalnevan2.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.dialog.DateDialog
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.app
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.db
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.record
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class Add2NewActivityTest {

    @Before
    fun setUp() = Dalnevan2TestSupport.setUp()

    @After
    fun tearDown() = Dalnevan2TestSupport.tearDown()

    /**
     * setup() takes the activity through create, start and resume, so its binding and type adapter
     * exist when the caller gets it.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(Add2NewActivity::class.java, intent).setup().get()

    /** New event: the chosen type preselected among the seeded chips ("全部" stored too, for the type menu),
     *  a date from DateDialog, pin and tip;
     *  an empty name is refused; the saved record is pinned to the top of the list. */
    @Test
    fun createEventWithDateTypePinAndTip() {
        val activity = start(Intent(app, Add2NewActivity::class.java).putExtra("typeName", "工作"))
        val binding = activity.mViewDataBinding
        // Waits for the seed to finish: the chips number four, while the type table checked below
        // holds five names.
        waitUntil { activity.typeAdapter!!.data.size == 4 }
        assertEquals("工作", activity.classify)
        assertTrue(activity.typeAdapter!!.data.single { it.isSelect }.nameType == "工作")
        assertEquals(setOf("全部", "生活", "学习", "节日", "工作"), db().typeDao().all.map { it.nameType }.toSet())

        // On this screen dateLabel is the save trigger and saves again below. With the name empty
        // it only toasts and writes no row.
        binding.dateLabel.performClick()
        assertEquals("请输入事件名称！", ShadowToast.getTextOfLatestToast())
        assertEquals(0, db().thingsDao().all.size)

        binding.goalEdit.text = "项目上线"
        binding.classifyLabel.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("DateDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("DateDialog") as DateDialog
        // Using next year keeps the chosen date ahead of today on whatever day the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        dialog.yearPicker!!.value = year
        // The month and day pickers are zero-based here: month 2 and day 9 give the label
        // "$year/3/10".
        dialog.monthPicker!!.value = 2
        dialog.dayPicker!!.value = 9
        dialog.confirmView!!.performClick()
        assertEquals("$year/3/10", binding.classifyLabel.text.toString())

        binding.saveImage.performClick()
        assertTrue(binding.saveImage.isSelected)
        binding.thingsEdit.setText("加油")
        binding.dateLabel.performClick()
        waitUntil { activity.isFinishing }

        val saved = db().thingsDao().all.single()
        assertEquals("项目上线", saved.things)
        assertEquals("工作", saved.classify)
        assertEquals("加油", saved.tip)
        assertTrue(saved.top)
        // The stored time is local midnight of the chosen day. It is parsed in Asia/Shanghai
        // because setUp made that the default zone.
        assertEquals(SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse("$year/03/10")!!.time, saved.time)
        // Saving a pinned record also sets Dao2Fragment.topRecordId to the new row's id, which the
        // home list uses to put it first.
        assertEquals(saved.id, Dao2Fragment.topRecordId)
        assertEquals("添加数据成功！", ShadowToast.getTextOfLatestToast())
    }

    /** A row opens the detail screen; its edit button opens the event prefilled; saving updates it;
     *  delete asks through DialogDeletec and removes it. */
    @Test
    fun detailEditAndDeleteEvent() {
        val stored = record("生日", "生活", 10).apply { tip = "买蛋糕" }
        // insert returns the new row id, and it is set on the bean so the copy passed in the
        // intent carries it.
        stored.id = db().thingsDao().insert(stored)

        val detail = Robolectric.buildActivity(ModifyActivity::class.java, Intent(app, ModifyActivity::class.java)
            .putExtra("daynumber", 10).putExtra("daydownym_time", stored.time).putExtra("daydownym_bean", stored)).setup().get()
        assertEquals("10", detail.mViewDataBinding.timeLabel.text.toString())
        assertEquals("生日还有", detail.mViewDataBinding.dayNumberLabel.text.toString())
        assertEquals("买蛋糕", detail.mViewDataBinding.tianLabel.text.toString())
        detail.mViewDataBinding.thingsLabel.performClick()
        val editIntent = shadowOf(detail).nextStartedActivity
        assertTrue(detail.isFinishing)

        val edit = start(editIntent)
        val binding = edit.mViewDataBinding
        assertEquals("生日", binding.goalEdit.text.toString())
        // In edit mode the bottom bar shows and dateLabel, the create screen's save trigger, is
        // hidden; goalLabel saves instead.
        assertEquals(View.VISIBLE, binding.bottomLayout.visibility)
        assertEquals(View.GONE, binding.dateLabel.visibility)
        waitUntil { edit.typeAdapter!!.data.any { it.isSelect && it.nameType == "生活" } }
        binding.goalEdit.text = "妈妈生日"
        binding.goalLabel.performClick()
        waitUntil { edit.isFinishing }
        assertEquals("妈妈生日", db().thingsDao().all.single().things)

        // Delete runs from a fresh editor started with the stored row under "daydownym_record".
        // There, thingsLabel is the delete button.
        val delete = start(Intent(app, Add2NewActivity::class.java).putExtra("daydownym_record", db().thingsDao().all.single()))
        delete.mViewDataBinding.thingsLabel.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_delete_confirm).performClick()
        waitUntil { delete.isFinishing }
        assertEquals(0, db().thingsDao().all.size)
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
    }
}
