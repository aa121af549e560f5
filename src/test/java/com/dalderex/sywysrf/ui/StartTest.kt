/*
 * Covers app start and the main shell. start() builds HomeSplashActivity, checks that it launches
 * MainActivity and finishes, then builds MainActivity from that very intent. shown() treats
 * fragments that are added and not hidden as visible. Tab switching is checked by expecting
 * exactly one such fragment, with earlier tabs kept in the manager. Further tests cover back-key
 * handling, the application-wide globals and EventBus delivery of hot-launch and click events to
 * MainActivity.
 */
package com.dalderex.sywysrf.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.AppGlobals
import app.calendar.ui.CalendarSdk
import com.dalderex.sywysrf.MyApplication
import com.dalderex.sywysrf.ShellTestSupport
import com.dalderex.sywysrf.bean.EB_ClickEvent
import com.dalderex.sywysrf.bean.HotSetUpToFront
import com.dalderex.sywysrf.databinding.ActivityMainBinding
import com.dalderex.sywysrf.ui.home.HomeFragment
import com.dalderex.sywysrf.ui.mine.MineFragment
import com.galrozo.dalnevan2.ui.Dao2Fragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = ShellTestSupport.resetStatics()

    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Tabs show and hide fragments, so single() here fails if none or more than one fragment is
     * visible.
     */
    private fun shown(main: MainActivity): List<Fragment> =
        main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }

    @Test
    fun splashOpensMainWithTheHomeTabAndTheApplicationIsWired() {
        val main = start()
        assertTrue(shown(main).single() is HomeFragment)
        assertTrue((main.mViewDataBinding as ActivityMainBinding).tabHome.isSelected)
        val app = RuntimeEnvironment.getApplication()
        // The application object must be registered in both MyApplication.instance and
        // AppGlobals.application.
        assertSame(app, MyApplication.instance)
        assertSame(app, AppGlobals.application)
        // Every user-id source must return the same id for the same application.
        val id = AppGlobals.callback!!.getUserId(app)
        assertEquals(id, AppGlobals.userIdProvider!!.getUserId(app))
        assertEquals(id, (AppGlobals.provider as MyApplication.AdProvider).getLoginUid(app))
        assertTrue(CalendarSdk.callback is MyApplication.AdCallback)
    }

    @Test
    fun tabsSwitchFragmentsAndBackReturnsHome() {
        val main = start()
        val binding = main.mViewDataBinding as ActivityMainBinding
        binding.tabMine.performClick()
        // Idling the main looper lets the fragment transaction from the click commit before the
        // checks.
        ShadowLooper.idleMainLooper()
        assertTrue(shown(main).single() is MineFragment)
        assertTrue(binding.tabMine.isSelected)
        assertFalse(binding.tabHome.isSelected)
        binding.tabDao.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown(main).single() is Dao2Fragment)
        binding.tabInvoice.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown(main).single() is com.dalderex.sywysrf.invoice7.ui.home.HomeFragment)
        // After four tabs are visited, four fragments remain, hidden rather than replaced.
        assertEquals(4, main.supportFragmentManager.fragments.size)

        // back on another tab goes home; on home the first press only warns
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        ShadowLooper.idleMainLooper()
        assertTrue(shown(main).single() is HomeFragment)
        // On the home tab, the first press only shows a toast and leaves the activity running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun hotLaunchAndAddEventsReachMain() {
        val main = start()
        // a hot launch posts HotSetUpToFront on the bus MainActivity listens to (warm-start interstitial)
        var received = false
        // The probe is registered only around the hot launch, so received can be set only by that
        // launch's HotSetUpToFront.
        val probe = object { @org.greenrobot.eventbus.Subscribe fun on(e: HotSetUpToFront) { received = true } }
        EventBus.getDefault().register(probe)
        val hot = Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity::class.java).putExtra("hotLaunch", true)
        Robolectric.buildActivity(HomeSplashActivity::class.java, hot).setup()
        EventBus.getDefault().unregister(probe)
        assertTrue(received)
        assertTrue(EventBus.getDefault().isRegistered(main))
        // Posting EB_ClickEvent(true, true) to MainActivity must not finish it.
        EventBus.getDefault().post(EB_ClickEvent(true, true))
        ShadowLooper.idleMainLooper()
        assertFalse(main.isFinishing)
    }
}
