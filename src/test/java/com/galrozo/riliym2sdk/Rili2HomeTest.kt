/*
 * Exercises the calendar home screen. It covers month paging and the custom drawing of day cells,
 * and weather fetched after location permission and cached per day and place. It also covers the
 * permission explanation and settings flow, and the history-of-today list with its shuffle. Each
 * test starts local history and weather servers and sets system properties holding a fixed
 * position and place names; tearDown stops both servers and clears the properties, so no test
 * inherits another's state. Replies arrive asynchronously, so waitFor polls a condition while
 * idling the main looper. openHome builds the activity and returns the fragment hosted in its
 * container.
 */
package com.galrozo.riliym2sdk

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.widget.TextView
import app.location.LocationHelper
import app.location.PermissionDeniedAction
import app.storage.PrefsStore
import com.blankj.utilcode.util.Utils
import com.galrozo.riliym2sdk.dialog.Rili2PermissionDialog
import com.galrozo.riliym2sdk.widget.Rili2MonthView
import com.galrozo.riliym2sdk.widget.Rili2WeekBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.historytoday.HistoryTodayServer
import server.weather.RiliWeatherServer

@RunWith(RobolectricTestRunner::class)
class Rili2HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var history: HistoryTodayServer
    private lateinit var weather: RiliWeatherServer
    private val place = listOf("latitude" to "22.54", "longitude" to "114.06", "province" to "广东省", "city" to "深圳市")

    @Before
    fun setUp() {
        Utils.init(app)
        // LocationHelper keeps a shared instance; clearing it makes each test start with a fresh
        // one.
        LocationHelper.instance = null
        history = HistoryTodayServer.start()
        weather = RiliWeatherServer.start()
        // Each pair is stored as a property named by the location prefix plus its key, for example
        // latitude with 22.54.
        place.forEach { System.setProperty("tencent.location.${it.first}", it.second) }
    }

    @After
    fun tearDown() {
        history.stop()
        weather.stop()
        place.forEach { System.clearProperty("tencent.location.${it.first}") }
    }

    private fun openHome(): Rili2Fragment {
        val activity = Robolectric.buildActivity(Rili2Activity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fl_container) as Rili2Fragment
    }

    /**
     * Runs every task queued on the main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls until cond holds. When the ten-second deadline passes, assertTrue fails with the
     * awaited name. The 20 ms sleep gives background work time between polls.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (cond()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Reads from the most recently shown dialog, so it returns whichever dialog the last click
     * opened.
     */
    private fun latestDialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun homePagesMonthsAndDrawsDaysWithLunarText() {
        val fragment = openHome()
        val calendarView = fragment.binding.calendarView
        // Before any weather arrives, the weather line holds only the formatted date.
        assertEquals(fragment.formatDate(Date()), fragment.binding.tvWeather.text.toString())

        val now = Calendar.getInstance()
        fragment.binding.tvNext.performClick()
        // MONTH is zero-based while selectedCalendar.month is one-based. In December, MONTH is 11
        // and (11 + 1) % 12 + 1 = 1, January.
        val next = (now.get(Calendar.MONTH) + 1) % 12 + 1
        assertEquals(next, calendarView.selectedCalendar.month)
        fragment.binding.tvToday.performClick()
        assertTrue(calendarView.selectedCalendar.isCurrentDay)
        // back to February 2024: 10th = 春节 (a Saturday), 24th = 元宵节
        repeat((now.get(Calendar.YEAR) - 2024) * 12 + now.get(Calendar.MONTH) - 1) { fragment.binding.tvPre.performClick() }
        assertEquals(2024, calendarView.selectedCalendar.year)
        assertEquals(2, calendarView.selectedCalendar.month)
        // The weather line follows the selected day, not today.
        assertEquals(fragment.formatDate(Date(calendarView.selectedCalendar.timeInMillis)), fragment.binding.tvWeather.text.toString())

        val weekBar = (0 until calendarView.childCount).map { calendarView.getChildAt(it) }.filterIsInstance<Rili2WeekBar>().single()
        // The bar's seven labels start on Sunday.
        assertEquals("日一二三四五六", (0 until 7).joinToString("") { (weekBar.getChildAt(it) as TextView).text })
        // 1 February 2024 (selected after paging) is a Thursday
        assertEquals(listOf(4), (0 until 7).filter { weekBar.getChildAt(it).isSelected })

        val monthView = (0 until calendarView.childCount).map { calendarView.getChildAt(it) }.filterIsInstance<Rili2MonthView>().single()
        val texts = mutableListOf<Pair<String, Int>>()
        val circles = mutableListOf<Int>()
        // The anonymous Canvas records what the month view draws instead of rendering it. Each
        // drawText adds its text and paint colour, and each drawCircle adds its colour; the bitmap
        // only gives the canvas a surface.
        monthView.draw(object : Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text to paint.color
            }

            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                circles += paint.color
            }
        })
        // 42 cells from Sunday 28 January, each a day number then its lunar text
        assertEquals(84, texts.size)
        // chunked(2) pairs each day number with the lunar text drawn right after it, so the check
        // depends on that drawing order.
        val cells = texts.chunked(2)
        // The first cell belongs to the previous month and is drawn in that lighter colour.
        assertEquals("28" to Color.parseColor("#e1e1e1"), cells[0][0])
        val tenth = cells.indexOfFirst { it[0].first == "10" }
        assertEquals("春节", cells[tenth][1].first)
        assertEquals(Color.parseColor("#CE3E3A"), cells[tenth][0].second) // weekend of the shown month
        assertEquals(Color.parseColor("#CE3E3A"), cells[tenth][1].second)
        val eighth = cells.first { it[0].first == "8" }
        // 8 February is a weekday of the shown month, so its number is black and its lunar text
        // uses the grey colour.
        assertEquals(listOf("8" to Color.BLACK, "廿九" to Color.parseColor("#4B4B4B")), eighth)
        assertEquals("元宵节", cells.first { it[0].first == "24" }[1].first)
        // Exactly one circle is drawn in the whole pass.
        assertEquals(listOf(Color.parseColor("#C5FF74")), circles)
    }

    @Test
    fun locationGrantedShowsWeatherCachedPerDay() {
        // With both location permissions granted, the click goes straight to locating and no
        // explanation dialog appears.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = openHome()
        val tv = fragment.binding.tvWeather
        fragment.binding.tvLocation.performClick()
        waitFor("weather") { tv.text.contains("℃") }
        val shown = tv.text.toString()
        // The expected text is a temperature that may be negative, then one of four conditions, a
        // space and today's formatted date.
        assertTrue(shown, Regex("-?\\d+℃(晴|多云|阴|小雨) " + Regex.escape(fragment.formatDate(Date()))).matches(shown))
        assertTrue(fragment.weatherLoaded)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val cache = PrefsStore.getInstance("WEATHER", 0).prefs
        // The cache key joins today's yyyy-MM-dd date with the province and city, and the stored
        // body must contain the observe section.
        val json = cache.getString("$today-广东省-深圳市", "")!!
        assertTrue(json, json.contains("\"observe\""))

        // server gone: the same day and place come from the cache
        weather.stop()
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000))
        // Yesterday's entry gets degree 99, so if it were read, the shown text would differ from
        // shown.
        PrefsStore.getInstance("WEATHER", 0).put("$yesterday-广东省-深圳市", json.replace(Regex("\"degree\":\"-?\\d+\""), "\"degree\":\"99\""))
        // Blanking the text first proves that the next click wrote it again.
        tv.text = ""
        fragment.binding.tvLocation.performClick()
        idle()
        assertEquals(shown, tv.text.toString())

        // without today's entry the request goes out (and fails); yesterday's entry is not used
        cache.edit().remove("$today-广东省-深圳市").commit()
        tv.text = ""
        fragment.binding.tvLocation.performClick()
        // weatherJson returning to null marks the failed request, and the blanked text stays
        // empty.
        waitFor("failed request") { fragment.viewModel.weatherJson.value == null }
        assertEquals("", tv.text.toString())
    }

    @Test
    fun weatherErrorReplyIsNeitherShownNorCached() {
        // a position without place names: the server answers its error body, with no observe
        listOf("province", "city").forEach { System.clearProperty("tencent.location.$it") }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = openHome()
        fragment.binding.tvLocation.performClick()
        // A reply without observe leaves weatherLoaded false, the line showing only the date, and
        // the cache with no entries.
        waitFor("reply") { fragment.viewModel.weatherJson.value != null }
        assertFalse(fragment.weatherLoaded)
        assertEquals(fragment.formatDate(Date()), fragment.binding.tvWeather.text.toString())
        assertTrue(PrefsStore.getInstance("WEATHER", 0).prefs.all.isEmpty())
    }

    @Test
    fun locationPermissionFirstTimeAsksAndRefusedBeforeOffersSettings() {
        val fragment = openHome()
        // The refusal flag is read from this preferences file under PermissionDenied.
        val prefs = app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)

        fragment.binding.tvLocation.performClick()
        val asking = ShadowDialog.getLatestDialog()
        assertTrue(asking.isShowing)
        assertEquals("权限使用说明", latestDialogText(R.id.tvTitle).text.toString())
        assertEquals("请授予权限以获取天气信息", latestDialogText(R.id.tvContent).text.toString())
        // The explanation dialog is pinned to the top of the window.
        assertEquals(Gravity.TOP, asking.window!!.attributes.gravity)

        // the user refuses: the flag is stored and the explanation closes
        val refused = Rili2PermissionDialog(fragment.requireContext()).apply { dialog = Dialog(context).also { it.show() } }
        PermissionDeniedAction(fragment.requireContext(), refused).onAction(listOf(Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue(prefs.getBoolean("PermissionDenied", false))
        assertFalse(refused.dialog.isShowing)

        fragment.binding.tvLocation.performClick()
        val tip = ShadowDialog.getLatestDialog()
        // After the refusal, the click opens a new dialog rather than showing the first
        // explanation again.
        assertNotEquals(asking, tip)
        assertEquals("权限使用说明", latestDialogText(R.id.tvTitle).text.toString())
        latestDialogText(R.id.tvConfirm).performClick()
        assertFalse(tip.isShowing)
        // generateSequence reads started intents until one opens the app details settings. The
        // sequence ends at the first null, and first then throws if none matched.
        val settings: Intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI names this app's package.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun historyShowsThreeOfTheDayAndShufflePicksOthers() {
        val fragment = openHome()
        val adapter = fragment.rili2HistoryTodayAdapter
        // The adapter shows three events while the view model holds the whole day's list.
        waitFor("history") { adapter.data.size == 3 }
        val all = fragment.viewModel.eventsLiveData.value!!
        val now = Calendar.getInstance()
        assertTrue(all.size > 3)
        // dayOfMonth is the month and day joined without padding, for example "35" for 5 March.
        assertTrue(all.all { it.dayOfMonth == "${now.get(Calendar.MONTH) + 1}${now.get(Calendar.DAY_OF_MONTH)}" })
        assertTrue(all.all { it.title.startsWith("这一天是农历") && it.date.endsWith("${now.get(Calendar.MONTH) + 1}月${now.get(Calendar.DAY_OF_MONTH)}日") })
        val first = adapter.data.map { it.title }.toSet()
        assertTrue(all.map { it.title }.containsAll(first))

        var other = first
        // Shuffle is pressed at most 30 times and stops once the three titles change, since a
        // shuffle may draw the same three again.
        repeat(30) {
            if (other == first) {
                fragment.binding.tvShuffle.performClick()
                other = adapter.data.map { it.title }.toSet()
                assertEquals(3, other.size)
            }
        }
        assertNotEquals(first, other)
        assertTrue(all.map { it.title }.containsAll(other))

        // a day that does not exist: the server answers another code and the list empties
        fragment.viewModel.loadHistoryEvents(2, 30)
        waitFor("empty list") { fragment.viewModel.eventsLiveData.value!!.isEmpty() }
        assertEquals(0, adapter.data.size)
    }
}
