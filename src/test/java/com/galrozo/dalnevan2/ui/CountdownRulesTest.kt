/*
 * Checks how the home list and its header count days to each record. Records are seeded through
 * the DAO, Dao2HomeActivity is opened, and texts are read from the laid-out rows. dayMillis places
 * records whole days from local midnight, so the expected counts are exact integers in the
 * Asia/Shanghai zone set by setUp. The tests cover the order of the list, past versus future
 * wording, yearly repeats and the counts passed on to other screens.
 */
package com.galrozo.dalnevan2.ui

import android.content.Intent
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.app
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.dayMillis
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.db
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.record
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.rows
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.text
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.MonthDay
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CountdownRulesTest {

    @Before
    fun setUp() = Dalnevan2TestSupport.setUp()

    @After
    fun tearDown() = Dalnevan2TestSupport.tearDown()

    private fun home(): Dao2Fragment {
        val activity = Robolectric.buildActivity(Dao2HomeActivity::class.java, Intent(app, Dao2HomeActivity::class.java)).setup().get()
        return activity.supportFragmentManager.findFragmentByTag(Dao2Fragment::class.java.simpleName) as Dao2Fragment
    }

    /** Days left count whole calendar days from today, ahead ("还有") or passed ("已经"), the same in the
     *  rows, the header and the detail screen a row opens; the nearest record comes first. */
    @Test
    fun daysLeftInRowsHeaderAndDetail() {
        db().thingsDao().run { insert(record("旅行", "生活", 10)); insert(record("毕业", "学习", -3)) }
        val fragment = home()
        waitUntil { fragment.adapter!!.itemCount == 2 }

        val rows = rows(fragment.mViewDataBinding.recordRecycler)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Three days passed against ten ahead: the passed record leads both the rows and the
        // header. Its count shows as 3, not -3.
        assertEquals(listOf(listOf("毕业已经", "3", day.format(Date(dayMillis(-3)))), listOf("旅行还有", "10", day.format(Date(dayMillis(10))))),
            rows.map { listOf(text(it, R.id.tvwei), text(it, R.id.tv_numberday), text(it, R.id.time)) })
        val binding = fragment.mViewDataBinding
        assertEquals(listOf("毕业已经", "3"), listOf(binding.topThings.text.toString(), binding.daysLabel.text.toString()))

        rows[1].performClick()
        val detail = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ModifyActivity::class.java.name, detail.component!!.className)
        // Row 1 is "旅行", so the detail screen receives its 10 days through the "daynumber" extra.
        assertEquals(10, detail.getIntExtra("daynumber", -1))
    }

    /** The pinned record heads the list and the header even when others are nearer. */
    @Test
    fun pinnedRecordComesFirst() {
        val dao = db().thingsDao()
        dao.insert(record("旅行", "生活", 10))
        dao.insert(record("毕业", "学习", -3))
        // The id returned by insert becomes topRecordId, the same link a pinned save makes. The
        // record's top flag is set too.
        Dao2Fragment.topRecordId = dao.insert(record("面试", "工作", 20, top = true))
        val fragment = home()
        waitUntil { fragment.adapter!!.itemCount == 3 }

        // "面试" at 20 days leads although records at 3 and 10 days are nearer. The other two keep
        // their usual order.
        assertEquals(listOf("面试还有", "毕业已经", "旅行还有"), rows(fragment.mViewDataBinding.recordRecycler).map { text(it, R.id.tvwei) })
        assertEquals(listOf("面试还有", "20"),
            listOf(fragment.mViewDataBinding.topThings.text.toString(), fragment.mViewDataBinding.daysLabel.text.toString()))
    }

    /** A yearly record counts to the next anniversary of the local date it shows, in the rows and in the header
     *  of all types and of its own type; 29 February counts to 28 February in other years. */
    @Test
    fun yearlyRecordsCountToTheirShownDate() {
        val today = LocalDate.now()
        db().thingsDao().run {
            // Both records get restart = 0, which this test treats as yearly. "生日" is 10 days
            // ahead, so its next anniversary is the stored date itself.
            insert(record("生日", "学习", 10, top = true).apply { restart = 0 })
            insert(record("闰日", "节日", 0).apply {
                restart = 0
                // Noon rather than midnight keeps the shown local date on 29 February despite the
                // zone offset.
                time = LocalDate.of(2024, 2, 29).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            })
        }
        val fragment = home()
        waitUntil { fragment.adapter!!.itemCount == 2 }
        // The expected target is this year's 29 February if it is still ahead, else one year
        // later. MonthDay.atYear gives 28 February in a non-leap year. For example, on 1 March of
        // a non-leap year the target is 28 February of the next year.
        val leap = MonthDay.of(2, 29).atYear(today.year).let { if (it.isAfter(today)) it else it.plusYears(1) }
        val binding = fragment.mViewDataBinding
        assertEquals(mapOf("生日还有" to "10", "闰日还有" to ChronoUnit.DAYS.between(today, leap).toString()),
            rows(binding.recordRecycler).associate { text(it, R.id.tvwei) to text(it, R.id.tv_numberday) })
        // The header follows the pinned "生日" record, so it reads 10 and not the leap record's
        // count.
        assertEquals("10", binding.daysLabel.text.toString())

        binding.filterText.performClick()
        waitUntil { fragment.typeAdapter!!.data.size == 5 }
        // Clearing the label first lets the wait below see the header refilled for the chosen type
        // rather than the old text.
        binding.daysLabel.text = ""
        // "学习" is the pinned record's own type, so the filtered header must count to the same
        // anniversary.
        rows(binding.typeRecycler).first { text(it, R.id.type_list_name) == "学习" }.performClick()
        waitUntil { binding.daysLabel.text.isNotEmpty() }
        assertEquals("10", binding.daysLabel.text.toString())
    }
}
