/*
 * Smoke-tests the template screens, each started through start() with an explicit intent and
 * optional extras. TabActivity must keep its tab strip and pager in step in both directions.
 * InfoActivity must show its title and the first two images, and must close itself when images are
 * missing. The remaining templates only need to start with their bindings, fragment and empty
 * adapter in place.
 */
package com.dalderex.sywysrf.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.utils.SimpleBaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {

    /**
     * The extras lambda runs with the Intent as receiver, so callers add extras with plain
     * putExtra calls.
     */
    private fun <T : android.app.Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()

    /** Two tabs over two pages: a tab click turns the page, a page turn selects the tab. */
    @Test
    fun tabScreenKeepsTabsAndPagesTogether() {
        val activity = start(TabActivity::class.java)
        val binding = activity.mViewDataBinding
        assertEquals(2, binding.myTabs.adapter!!.itemCount)
        assertEquals(2, binding.viewPager.adapter!!.count)
        assertEquals(0, binding.myTabs.curPos)

        // Clicking the second tab's text and idling the looper runs the posted page change.
        binding.myTabs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tab_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(1, binding.myTabs.curPos)

        // Setting the page directly must move curPos back, so the binding works in both
        // directions.
        binding.viewPager.currentItem = 0
        assertEquals(0, binding.myTabs.curPos)
    }

    /** The title and the first two images of imgList show; without images the screen closes. */
    @Test
    fun infoScreenShowsTitleAndImagesOrCloses() {
        // Three images are passed, but only the first two are bound to firstImage and secondImage.
        val images = intArrayOf(R.drawable.skin1_preview, R.drawable.skin2_preview, R.drawable.skin3_preview)
        val activity = start(InfoActivity::class.java) {
            putExtra("title", "使用说明")
            putExtra("imgList", images)
        }
        val binding = activity.mViewDataBinding
        assertEquals("使用说明", binding.titleBar.tvTitle!!.text.toString())
        assertEquals(R.drawable.skin1_preview, shadowOf(binding.firstImage.drawable).createdFromResId)
        assertEquals(R.drawable.skin2_preview, shadowOf(binding.secondImage.drawable).createdFromResId)
        assertFalse(activity.isFinishing)

        // Without imgList, or with an empty array, the screen finishes at once.
        assertTrue(start(InfoActivity::class.java) { putExtra("title", "使用说明") }.isFinishing)
        assertTrue(start(InfoActivity::class.java) { putExtra("imgList", IntArray(0)) }.isFinishing)
    }

    /** The plain template, the fragment host (back closes it) and the empty list screen start. */
    @Test
    fun simpleFragmentAndListScreensStart() {
        val simple = start(SimpleActivity::class.java)
        assertNotNull(simple.mViewDataBinding)
        assertFalse(simple.isFinishing)

        val host = start(FragmentActivity::class.java)
        // The fragment's tag is Fragment::class.simpleName, and it must sit in fragment_container.
        val fragment = host.supportFragmentManager.findFragmentByTag(Fragment::class.simpleName)
        assertNotNull(fragment)
        assertEquals(R.id.fragment_container, fragment!!.id)
        host.mViewDataBinding.back.performClick()
        assertTrue(host.isFinishing)

        val list = start(DataListActivity::class.java).mViewDataBinding.list
        assertTrue(list.adapter is SimpleBaseQuickAdapter<*>)
        assertEquals(0, list.adapter!!.itemCount)
        assertNotNull(list.layoutManager)
    }
}
