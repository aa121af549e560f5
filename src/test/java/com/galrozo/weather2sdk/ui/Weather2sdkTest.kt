/*
 * Drives the weather screen end to end under Robolectric. setUp pins the default time zone to
 * Shanghai, starts a local WeatherServer whose clock is the now field, and puts its url in the
 * weather2sdk.url system property. Each test then opens Weather2sdkActivity and polls with
 * waitUntil until the fragment shows a city. It then checks bound text, list rows, the city picker
 * round trip, location read from system properties, and the permission dialogs. Activities built
 * during a test are kept in controllers, so tearDown can destroy them before it stops the server
 * and restores the properties and zone.
 */
package com.galrozo.weather2sdk.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.WeatherTables
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.CityItem
import com.yanzhenjie.permission.bridge.BridgeActivity
import h.d0.tipui.WeatherAdCallbacks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.weather2.WeatherServer
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class Weather2sdkTest {
    /**
     * Used both for the default TimeZone and for the at conversions, so the Calendar-based date
     * and hour labels agree with the times handed to the server.
     */
    private val zone = ZoneId.of("Asia/Shanghai")
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The two location permissions that the location tests grant, or refuse through the permission
     * bridge.
     */
    private val location = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    /**
     * The server's clock; a test may change it before opening a screen, because the lambda given
     * to WeatherServer reads the variable each time it runs.
     */
    private var now = at(2024, 2, 10)
    private lateinit var server: WeatherServer
    private lateinit var savedZone: TimeZone
    /**
     * Every activity controller built during a test, so that tearDown can pause, stop and destroy
     * all of them.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Epoch millis of noon on that day in the Shanghai zone, with a 1-based month; for example,
     * at(2024, 2, 10) is 2024-02-10T12:00+08:00, which is 04:00 UTC.
     */
    private fun at(year: Int, month: Int, day: Int) =
        LocalDateTime.of(year, month, day, 12, 0).atZone(zone).toInstant().toEpochMilli()

    @Before
    fun setUp() {
        // The old default zone is kept so that tearDown can restore it; without that, later tests
        // in the same JVM would run in Shanghai time.
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        server = WeatherServer { now }.start()
        System.setProperty("weather2sdk.url", server.url)
        // Clears location values left by an earlier test, so a screen falls back to the default
        // city unless a test sets them.
        listOf("province", "city").forEach { System.clearProperty("tencent.location.$it") }
        WeatherAdCallbacks.listener = null
    }

    @After
    fun tearDown() {
        // Destroys the activities before the server stops.
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("weather2sdk.url")
        listOf("province", "city").forEach { System.clearProperty("tencent.location.$it") }
        TimeZone.setDefault(savedZone)
    }

    /**
     * Polls for up to 10 seconds of real time. Each round moves the main looper forward by 20 ms
     * of virtual time and then sleeps 20 ms of real time, so work off the main thread can finish.
     * The condition is checked at least once, and the check throws IllegalStateException("timed
     * out") once the deadline has passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // moves the main looper's clock too, so data binding's frame-timed rebinds run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun openWeather(): Pair<Weather2sdkActivity, Weather2sdkFragment> {
        // setup() runs the activity through create, start and resume. Idling the main looper
        // afterwards lets pending fragment transactions commit before the lookup by tag.
        val controller = Robolectric.buildActivity(Weather2sdkActivity::class.java).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is found under its simple class name; if no fragment has that tag, the cast
        // of null throws.
        val fragment = controller.get().supportFragmentManager
            .findFragmentByTag(Weather2sdkFragment::class.java.simpleName) as Weather2sdkFragment
        return controller.get() to fragment
    }

    private fun Weather2sdkFragment.city() = mViewDataBinding.textFour.text.toString()

    /**
     * Counts as loaded only when the scroll content is visible and the city label already shows
     * the expected name, so a stale city does not pass.
     */
    private fun Weather2sdkFragment.loaded(city: String) =
        mViewDataBinding.scroll.visibility == View.VISIBLE && city() == city

    /**
     * Measures and lays the list out 1080 px wide and at most 4000 px tall, so that view holders
     * get bound. Positions with no bound holder are dropped by mapNotNull, so the result can be
     * shorter than itemCount.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Gives the resource id the row's drawable was created from, or null when the ImageView has no
     * drawable.
     */
    private fun iconOf(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun weatherScreenShowsTheDefaultCityAndGoesBack() {
        val (activity, fragment) = openWeather()
        // With no location values set, the screen settles on the default city 北京市.
        waitUntil { fragment.loaded("北京市") }
        val model = fragment.mViewModel
        val observe = fragment.weatherInfo!!.observe!!
        assertEquals(View.GONE, fragment.mViewDataBinding.loadingView.visibility)
        assertEquals("${observe.weather} ${observe.degree}℃", model.weatherText.value)
        // The default now is 2024-02-10, which the expected text shows as the lunar new year's
        // day, 正月初一.
        assertEquals("2024年02月10日 | 甲辰年正月初一", model.dateText.value)
        assertEquals(listOf("${observe.wind_power}级", "${observe.humidity}%", "${observe.pressure}hPa"),
            listOf(model.windPower.value, model.humidity.value, model.pressure.value))
        // 24 hourly slots, 8 life entries that carry info, and 7 daily forecasts.
        assertEquals(24, fragment.hourAdapter.data.size)
        assertEquals(8, fragment.lifeAdapter.data.count { it.info != null })
        assertEquals(7, fragment.dayAdapter.data.size)

        assertEquals(View.VISIBLE, fragment.mViewDataBinding.imgBack.visibility)
        fragment.mViewDataBinding.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The date line's lunar part: before the lunar new year, a 30th day, a leap month. */
    @Test
    fun lunarDateRollsBackBeforeNewYearAndNamesLeapMonths() {
        mapOf(
            at(2024, 1, 15) to "2024年01月15日 | 癸卯年腊月初五",
            at(2023, 3, 21) to "2023年03月21日 | 癸卯年二月三十",
            at(2023, 4, 1) to "2023年04月01日 | 癸卯年闰二月十一"
        ).forEach { (time, expected) ->
            now = time
            // Each case opens a fresh activity after now has been moved; earlier activities stay
            // in controllers until tearDown.
            val fragment = openWeather().second
            waitUntil { fragment.loaded("北京市") }
            assertEquals(expected, fragment.mViewModel.dateText.value)
        }
    }

    /** Hour slots: "现在" then "H时"; days: "今天" then weekdays; icons from the code table, none for unknown codes. */
    @Test
    fun hourAndDayRowsFollowTheCodeTables() {
        val fragment = openWeather().second
        waitUntil { fragment.loaded("北京市") }
        val info = fragment.weatherInfo!!
        val code = info.observe!!.weather_code
        // The top icon is checked only when the code table has an entry for the observed code.
        WeatherTables.weatherIcons[code]?.let {
            assertEquals(it, shadowOf(fragment.mViewModel.weatherIcon.value!!).createdFromResId)
        }

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val hours = rows(fragment.mViewDataBinding.recyclerFirst)
        assertEquals("现在", hours[0].findViewById<TextView>(R.id.tvDate).text.toString())
        // The second slot is the next hour, wrapping past midnight: at hour 23 it reads 0时.
        assertEquals("${(hour + 1) % 24}时", hours[1].findViewById<TextView>(R.id.tvDate).text.toString())
        hours.forEachIndexed { i, row ->
            val forecast = info.forecast_1h!![(i + 1).toString()]!!
            assertEquals(forecast.weather, row.findViewById<TextView>(R.id.tvWeather).text.toString())
            assertEquals(WeatherTables.weatherIcons[forecast.weather_code], iconOf(row.findViewById(R.id.ivImg)))
        }

        val days = rows(fragment.mViewDataBinding.recyclerThird)
        assertEquals(7, days.size)
        assertEquals("今天", days[0].findViewById<TextView>(R.id.tvDayStr).text.toString())
        val week = listOf("日", "一", "二", "三", "四", "五", "六")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes week; row i uses (today
        // + i) % 7. For example, with today Saturday (6), row 1 gives 0, so it reads 周日.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        days.forEachIndexed { i, row ->
            val day = info.forecast_24h!![(i + 1).toString()]!!
            if (i > 0) assertEquals("周" + week[(today + i) % 7], row.findViewById<TextView>(R.id.tvDayStr).text.toString())
            assertEquals("${day.min_degree}~${day.max_degree}℃", row.findViewById<TextView>(R.id.tvWeatherNumMinMax).text.toString())
            assertEquals(WeatherTables.weatherIcons[day.day_weather_code], iconOf(row.findViewById(R.id.ivWeatherImg)))
        }
        // An unknown code maps to null, which iconOf must then match when the row gets no
        // drawable.
        assertNull(WeatherTables.weatherIcons["53"])
        assertEquals("lottie/weather/sunny-lottie/weather/sunny/sunny.json", WeatherTables.lottieAnimations["00"])
    }

    @Test
    fun cityPickerSearchesAndSendsTheChosenCityBack() {
        val (activity, fragment) = openWeather()
        waitUntil { fragment.loaded("北京市") }
        fragment.mViewDataBinding.textFour.performClick()
        // Robolectric records the started intent but launches nothing, so the test builds the
        // picker itself from that intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCityActivity::class.java.name, started.intent.component!!.className)

        val controller = Robolectric.buildActivity(SelectCityActivity::class.java, started.intent).setup()
        controllers += controller
        val picker = controller.get()
        val b = picker.mViewDataBinding
        assertEquals(20, b.listHotCity.adapter!!.itemCount)
        b.inputSearch.requestFocus()
        // Focusing the search field is enough to show the search list.
        assertEquals(View.VISIBLE, b.listSearchCity.visibility)
        b.inputSearch.setText("江苏")
        // A province name matches all of its cities (13 for 江苏), while a city name such as 哈尔滨
        // matches one entry.
        assertEquals(13, picker.searchResults.size)
        assertTrue(picker.searchResults.all { it.province == "江苏省" })
        b.inputSearch.setText("哈尔滨")
        assertEquals("黑龙江省", picker.searchResults.single().province)
        b.inputSearch.setText("不存在")
        assertEquals(0, b.listSearchCity.adapter!!.itemCount)
        // back first closes the search list only
        picker.onBackPressed()
        assertEquals(View.GONE, b.listSearchCity.visibility)
        assertFalse(picker.isFinishing)

        b.inputSearch.setText("乌鲁")
        val found = rows(b.listSearchCity)
        // Search rows read province-city.
        assertEquals("新疆维吾尔自治区-乌鲁木齐市", found.single().findViewById<TextView>(R.id.tvCity).text.toString())
        found.single().performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The chosen city comes back as a serialized CityItem under the selectCity extra, with
        // RESULT_OK.
        assertEquals("乌鲁木齐市", (result.resultIntent.getSerializableExtra("selectCity") as CityItem).cityName)

        // The result is handed back to the weather activity by hand, which then reloads for the
        // chosen city.
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitUntil { fragment.loaded("乌鲁木齐市") }

        // a hot city goes back the same way
        val hot = Robolectric.buildActivity(SelectCityActivity::class.java, started.intent).setup()
        controllers += hot
        // Row 1 of the hot-city list is 上海市.
        rows(hot.get().mViewDataBinding.listHotCity)[1].performClick()
        assertEquals("上海市", (shadowOf(hot.get()).resultIntent.getSerializableExtra("selectCity") as CityItem).cityName)
    }

    @Test
    fun heldPermissionLocatesAndFailedLocationFallsBackToTheDefaultCity() {
        // The permission is already held, so no request is made and the location is taken from the
        // two system properties.
        shadowOf(app).grantPermissions(*location)
        System.setProperty("tencent.location.province", "广东省")
        System.setProperty("tencent.location.city", "深圳市")
        val fragment = openWeather().second
        waitUntil { fragment.loaded("深圳市") }

        System.setProperty("tencent.location.city", "珠海市")
        // Clicking textTwo locates again and picks up the changed city.
        fragment.mViewDataBinding.textTwo.performClick()
        waitUntil { fragment.loaded("珠海市") }

        listOf("province", "city").forEach { System.clearProperty("tencent.location.$it") }
        // With both properties cleared, locating fails; the screen falls back to 北京市 and shows
        // 定位失败.
        fragment.onLocationPermissionGranted()
        waitUntil { fragment.loaded("北京市") }
        assertEquals("定位失败", fragment.mViewModel.locationText.value)
    }

    @Test
    fun refusedBeforeOffersSettingsAndFirstTimeAsksTheSystem() {
        // The preferences file in which the refusal is remembered, under the PermissionDenied key.
        val prefs = app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        val (_, fragment) = openWeather()
        waitUntil { fragment.loaded("北京市") }

        // first time: the banner shows while the system asks; a refusal is remembered
        fragment.mViewDataBinding.textTwo.performClick()
        val banner = ShadowDialog.getLatestDialog()
        assertTrue(banner.isShowing)
        var ask: Intent? = null
        // The system request goes through BridgeActivity, which starts asynchronously, so the
        // started intent is polled for.
        waitUntil { ask = shadowOf(app).nextStartedActivity; ask != null }
        assertEquals(BridgeActivity::class.java.name, ask!!.component!!.className)
        val bridge = Robolectric.buildActivity(BridgeActivity::class.java, ask).setup().get()
        // Both results are PERMISSION_DENIED (-1).
        bridge.onRequestPermissionsResult(1, location, intArrayOf(-1, -1))
        waitUntil { prefs.getBoolean("PermissionDenied", false) }
        waitUntil { !banner.isShowing }

        // refused before: explain, then open the app's settings page
        fragment.mViewDataBinding.textTwo.performClick()
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        // Confirming closes the tip and opens the system page of application details for this
        // package.
        tip.findViewById<View>(R.id.btnConfirm).performClick()
        assertFalse(tip.isShowing)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
