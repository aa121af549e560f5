/*
 * Tests the skin list in SetActivity and how SkinManager state persists. Picking a row sets
 * currentSkinName, stores it under "curUseSkin", shows a toast, runs each pending callback once
 * and moves the in-use marker to that row. Rerunning Application.onCreate reads the stored name
 * back. A second test checks that destroyed pages remove their callback from
 * SkinManager.pendingCallbacks.
 */
package com.dalderex.sywysrf.ui

import android.view.View
import android.widget.TextView
import app.core.SkinManager
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.ShellTestSupport
import helper.ui.common.utils.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetActivityTest {

    @Before
    fun setUp() = ShellTestSupport.resetStatics()

    @Test
    fun choosingASkinSwitchesItAndSavesCurUseSkin() {
        val activity = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        val list = activity.mViewDataBinding.list
        // Measuring and laying out at a fixed size creates all six rows. It runs again after the
        // click so the rows show the rebound in-use state.
        val lay = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        lay()
        assertEquals(6, list.childCount)
        var themed = 0
        // This probe counts callback runs; one switch must trigger exactly one.
        SkinManager.pendingCallbacks.add { themed++ }

        list.getChildAt(2).findViewById<View>(R.id.llItem).performClick()
        assertEquals("蓝莓芝士", SkinManager.currentSkinName)
        assertEquals("蓝莓芝士", ToastUtils.getString(RuntimeEnvironment.getApplication(), "curUseSkin"))
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, themed)
        lay()
        val inUse = (0 until list.childCount).filter { list.getChildAt(it).findViewById<View>(R.id.ivUse).visibility == View.VISIBLE }
        assertEquals(listOf(2), inUse)
        assertEquals("蓝莓芝士", list.getChildAt(2).findViewById<TextView>(R.id.tvName).text.toString())

        // the next start of the app comes back with it
        SkinManager.currentSkinName = "墨韵青山"
        RuntimeEnvironment.getApplication().onCreate()
        assertEquals("蓝莓芝士", SkinManager.currentSkinName)

        activity.mViewDataBinding.btnOpenInputSettings.performClick()
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun closedSettingsPagesLeaveNoSkinListener() {
        // After three create-and-destroy cycles the list is empty, so each page removes the
        // callback it added.
        repeat(3) { Robolectric.buildActivity(SetActivity::class.java).setup().destroy() }
        assertEquals(0, SkinManager.pendingCallbacks.size)
    }
}
