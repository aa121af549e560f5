/*
 * Tests the type list and the add and edit type screens over one database. TypeActivity seeds the
 * five default types once and shows each type with its record count. TypeAddActivity works in add
 * mode without a "typeBean" extra and in edit mode with one, picking icons from
 * RecordRepository.iconBeans by row position. Results are awaited through the screen finishing or
 * the latest toast, since saves and deletes do not finish within the click.
 */
package com.galrozo.dalnevan2.ui

import android.content.Intent
import android.widget.TextView
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.app
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.db
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.record
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.rows
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.text
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.userId
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.waitUntil
import app.holiday.data.RecordRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TypeActivityTest {

    @Before
    fun setUp() = Dalnevan2TestSupport.setUp()

    @After
    fun tearDown() = Dalnevan2TestSupport.tearDown()

    /**
     * A TypreRecord passed under "typeBean" opens the screen for that type; null opens a blank
     * screen for adding.
     */
    private fun startAdd(type: TypreRecord? = null) = Robolectric.buildActivity(TypeAddActivity::class.java,
        Intent(app, TypeAddActivity::class.java).apply { if (type != null) putExtra("typeBean", type) }).setup().get()

    /**
     * single throws when the name is missing or repeated, so each lookup also checks that exactly
     * one row has that name.
     */
    private fun typeNamed(name: String) = db().typeDao().all.single { it.nameType == name }

    /** The type list: the five default types, seeded once, with their record counts; "全部" cannot be edited, a type
     *  opens for editing, and the add button opens a new one. */
    @Test
    fun typeListShowsCountsAndOpensEditing() {
        db().thingsDao().run { insert(record("a", "学习", 1)); insert(record("b", "学习", 2)); insert(record("c", "工作", 3)) }
        val activity = Robolectric.buildActivity(TypeActivity::class.java).setup().get()
        waitUntil { activity.adapter.data.size == 5 }
        assertEquals(5, db().typeDao().all.size)
        val rows = rows(activity.mViewDataBinding.typeRecycler)
        // "全部" sums all three records, "学习" has a and b, and "工作" has c.
        assertEquals(listOf("全部" to "3", "生活" to "0", "学习" to "2", "节日" to "0", "工作" to "1"),
            rows.map { text(it, R.id.type_list_name) to text(it, R.id.type_list_num) })

        // Row 0 is "全部", which only toasts. Row 2 is "学习", which starts the editor with its bean.
        rows[0].performClick()
        assertEquals("当前类别不能删除", ShadowToast.getTextOfLatestToast())
        rows[2].performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals("学习", (edit.getSerializableExtra("typeBean") as TypreRecord).nameType)
        activity.mViewDataBinding.addLabel.performClick()
        assertEquals(TypeAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Adding a type needs a name and an icon, a name the user already has is refused, and editing
     *  renames it with another icon. */
    @Test
    fun addAndEditTypeWithIconRefusingDuplicateName() {
        val add = startAdd()
        val binding = add.mViewDataBinding
        binding.nameEdit.setText("旅行")
        binding.saveLabel.performClick()
        assertEquals("请选择一个图标", ShadowToast.getTextOfLatestToast())

        // Icon row 2 is stored as iconBeans[2].resId in srcId, so the row index matches the list
        // index.
        rows(binding.typeRecycler)[2].performClick()
        binding.saveLabel.performClick()
        waitUntil { add.isFinishing }
        assertEquals(RecordRepository.iconBeans[2].resId, typeNamed("旅行").srcId)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        val again = startAdd()
        again.mViewDataBinding.nameEdit.setText("旅行")
        rows(again.mViewDataBinding.typeRecycler)[0].performClick()
        again.mViewDataBinding.saveLabel.performClick()
        // The refusal arrives as a toast the test waits for. The screen then stays open and no
        // second "旅行" row exists.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该分类名称已存在" }
        assertFalse(again.isFinishing)
        assertEquals(1, db().typeDao().all.count { it.nameType == "旅行" })

        val edit = startAdd(typeNamed("旅行"))
        // In edit mode the icon adapter preselects the position of the stored icon.
        assertEquals(2, edit.iconAdapter.selectedPosition)
        edit.mViewDataBinding.nameEdit.setText("出游")
        rows(edit.mViewDataBinding.typeRecycler)[0].performClick()
        edit.mViewDataBinding.updateLabel.performClick()
        waitUntil { edit.isFinishing }
        assertEquals(RecordRepository.iconBeans[0].resId, typeNamed("出游").srcId)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    /** A default type cannot be deleted, renaming to a taken name is refused, and deleting a type deletes
     *  its events and leaves the others. */
    @Test
    fun deleteTypeDeletesItsEvents() {
        // This "旅行" type has no isDefault flag, unlike "生活" below, so it is the one that can be
        // deleted.
        db().typeDao().insert(TypreRecord().apply { nameType = "旅行"; srcId = RecordRepository.iconBeans[5].resId!!; userId = userId() })
        db().typeDao().insert(TypreRecord().apply { nameType = "生活"; isDefault = true; userId = userId() })
        db().thingsDao().run { insert(record("看海", "旅行", 4)); insert(record("爬山", "旅行", 6)); insert(record("考试", "学习", 2)) }

        startAdd(typeNamed("生活")).mViewDataBinding.deleteLabel.performClick()
        assertEquals("默认分类不支持删除", ShadowToast.getTextOfLatestToast())

        val edit = startAdd(typeNamed("旅行"))
        assertEquals("旅行", edit.mViewDataBinding.nameEdit.text.toString())
        edit.mViewDataBinding.nameEdit.setText("生活")
        edit.mViewDataBinding.updateLabel.performClick()
        // Renaming "旅行" to the taken "生活" is refused, and the same screen then deletes "旅行"
        // instead.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该分类名称已存在" }
        edit.mViewDataBinding.deleteLabel.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_delete_confirm).performClick()
        waitUntil { edit.isFinishing }
        // Both "旅行" events went with their type while the "学习" record stayed, and the type table
        // keeps only "生活".
        assertEquals(listOf("考试"), db().thingsDao().all.map { it.things })
        assertEquals(listOf("生活"), db().typeDao().all.map { it.nameType })
    }
}
