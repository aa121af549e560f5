/*
 * Tests Dao2Fragment both inside Dao2HomeActivity, started from an intent, and inside
 * MainActivity's countdown tab. The first two tests start from an empty database. They check that
 * the two default records are written and shown, and that they are not written again after a pause
 * and resume or a recreate, with and without a user id provider. The third test seeds one record
 * and works the fragment's controls, reading started activities back through Robolectric's
 * started-intent queue.
 */
package com.galrozo.dalnevan2.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.AppGlobals
import com.dalderex.sywysrf.databinding.ActivityMainBinding
import com.dalderex.sywysrf.ui.MainActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.app
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.db
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.record
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.rows
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.text
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class Dao2FragmentTest {

    @Before
    fun setUp() = Dalnevan2TestSupport.setUp()

    @After
    fun tearDown() = Dalnevan2TestSupport.tearDown()

    /**
     * Returns the controller rather than the activity, so tests can pause, resume and recreate it.
     */
    private fun startHome() = Robolectric.buildActivity(Dao2HomeActivity::class.java, Intent(app, Dao2HomeActivity::class.java)).setup()

    private fun fragmentOf(activity: Dao2HomeActivity) =
        activity.supportFragmentManager.findFragmentByTag(Dao2Fragment::class.java.simpleName) as Dao2Fragment

    /** An intent starts Dao2HomeActivity, which hosts the list: the two default records are seeded on first use
     *  only, and the header shows the pinned one (劳动节) with its days left. */
    @Test
    fun homeShowsDefaultRecordsSeededOnceWithPinnedHeader() {
        val controller = startHome()
        val fragment = fragmentOf(controller.get())
        waitUntil { fragment.adapter!!.itemCount == 2 }

        val labour = db().thingsDao().all.single { it.things == "劳动节" }
        // The expected count is worked out from the stored time itself, so it holds whatever date
        // the default "劳动节" record gets. A count above 0 expects "还有"; 0 or less expects "已经".
        val days = ChronoUnit.DAYS.between(LocalDate.now(),
            Instant.ofEpochMilli(labour.time).atZone(ZoneId.systemDefault()).toLocalDate())
        val binding = fragment.mViewDataBinding
        assertEquals("劳动节" + (if (days > 0) "还有" else "已经"), binding.topThings.text.toString())
        assertEquals(days.toString(), binding.daysLabel.text.toString())

        // The adapter is emptied by hand, so a count of 2 after resume can only come from a fresh
        // load. The DAO size then shows that the load did not seed a second pair.
        fragment.adapter!!.updateRecords(emptyList())
        controller.pause().resume()
        waitUntil { fragment.adapter!!.itemCount == 2 }
        assertEquals(2, db().thingsDao().all.size)

        controller.recreate()
        // Recreating must restore the one fragment rather than add a second beside it.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is Dao2Fragment })
    }

    /** With no user id the defaults are stored under "", shown, and seeded once. */
    @Test
    fun defaultsWithoutUserIdShownAndSeededOnce() {
        val saved = AppGlobals.userIdProvider
        // With no provider the defaults must still be written and found again under an empty user
        // id. The finally block restores the provider for later tests.
        AppGlobals.userIdProvider = null
        try {
            val controller = startHome()
            val fragment = fragmentOf(controller.get())
            waitUntil { fragment.adapter!!.itemCount == 2 }
            fragment.adapter!!.updateRecords(emptyList())
            controller.pause().resume()
            waitUntil { fragment.adapter!!.itemCount == 2 }
            assertEquals(listOf("", ""), db().thingsDao().all.map { it.userId })
        } finally {
            AppGlobals.userIdProvider = saved
        }
    }

    /** From MainActivity's countdown tab: list/grid toggle, the type drop-down with per-type counts
     *  filtering the list, and the entries to add (with the chosen type), type management and the calendar. */
    @Test
    fun toggleTypeFilterAndEntries() {
        db().thingsDao().insert(record("考试", "学习", 5))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mViewDataBinding as ActivityMainBinding).tabDao.performClick()
        waitUntil { main.daoFragment?.adapter != null }
        val fragment = main.daoFragment as Dao2Fragment
        val binding = fragment.mViewDataBinding
        waitUntil { fragment.adapter!!.itemCount == 1 }

        binding.layoutToggleButton.performClick()
        assertTrue(binding.recordRecycler.layoutManager is GridLayoutManager)
        assertFalse(fragment.adapter!!.isVertical)

        binding.filterText.performClick()
        waitUntil { fragment.typeAdapter!!.data.size == 5 }
        assertEquals(View.VISIBLE, binding.typeMenu.visibility)
        // "全部" counts every record and each type counts its own, so the single "学习" record shows
        // in both.
        assertEquals(mapOf("全部" to 1, "生活" to 0, "学习" to 1, "节日" to 0, "工作" to 0),
            fragment.typeAdapter!!.data.associate { it.nameType to it.num })

        // Picking a type filters the list, sets the title and closes the menu. "生活" has no
        // records, so the empty view shows.
        rows(binding.typeRecycler).first { text(it, R.id.type_list_name) == "生活" }.performClick()
        waitUntil { binding.emptyView.visibility == View.VISIBLE }
        assertEquals(0, fragment.adapter!!.itemCount)
        assertEquals("生活", binding.tvTitle.text.toString())
        assertEquals(View.GONE, binding.typeMenu.visibility)

        val started = shadowOf(main)
        // Clears intents queued by earlier steps, so each nextStartedActivity below is the one its
        // own click started.
        started.clearNextStartedActivities()
        binding.addButton.performClick()
        started.nextStartedActivity.let {
            assertEquals(Add2NewActivity::class.java.name, it.component!!.className)
            // The add intent carries the type being filtered, which the editor preselects.
            assertEquals("生活", it.getStringExtra("typeName"))
        }
        binding.typeManageButton.performClick()
        assertEquals(TypeActivity::class.java.name, started.nextStartedActivity.component!!.className)
        binding.calendarButton.performClick()
        assertEquals(Dao2CalenderActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
