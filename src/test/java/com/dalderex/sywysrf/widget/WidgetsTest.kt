/*
 * Tests the custom widgets outside any activity. InputItemView and SelectItemView read the same
 * attribute set built in code, and SelectItemView also builds with null attributes.
 * ScrollControlViewPager takes swipes only while canScroll is true. TabItemAdapter binds titles
 * into the text view id it is given.
 */
package com.dalderex.sywysrf.widget

import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.dalderex.sywysrf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Both rows read their XML attributes; 0 (no attribute) means no length limit for either. */
    @Test
    fun inputAndSelectRowsTakeTheirXmlAttributes() {
        // The attribute set is built in code, so each attribute the views read can be checked
        // directly.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.editHintStr, "请输入金额")
            .addAttribute(R.attr.itemMaxLength, "4")
            .addAttribute(R.attr.itemInputType, InputType.TYPE_CLASS_NUMBER.toString())
            .addAttribute(R.attr.unitTextStr, "元")
            .build()
        val input = InputItemView(context, attrs)
        assertEquals("请输入金额", input.getHintStr())
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.editView!!.inputType)
        assertEquals("元", input.unitTextView!!.text.toString())
        // Six digits are typed but itemMaxLength is 4, so only the first four remain.
        input.editView!!.setText("123456")
        assertEquals("1234", input.getInputStr())

        val limited = SelectItemView(context, attrs)
        // SelectItemView applies the same itemMaxLength as maxEms 4.
        assertEquals(4, limited.textView!!.maxEms)
        // With null attributes, the view uses the default hint and no length limit, so its text
        // still measures to a positive width.
        val plain = SelectItemView(context, null)
        assertEquals("请输入", plain.getHintStr())
        plain.textView!!.text = "北京市"
        plain.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        assertTrue(plain.textView!!.measuredWidth > 0)
    }

    /** The pager takes swipes only while canScroll is set. */
    @Test
    fun scrollControlViewPagerSwipesOnlyWhenAllowed() {
        val pager = ScrollControlViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // The layout gives the pager a size, so the touch point at (500, 500) falls inside it.
        pager.layout(0, 0, 1000, 1000)
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 500f, 0)
        // With canScroll false, neither intercept nor touch consumes the down event.
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))
        pager.canScroll = true
        // Once canScroll is set, onTouchEvent consumes the same down event.
        assertTrue(pager.onTouchEvent(down))
    }

    /** Each tab item shows its title in the view given to the adapter. */
    @Test
    fun tabItemAdapterFillsTheGivenView() {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter receives both the layout and the id of the text view it fills.
        list.adapter = TabItemAdapter(R.layout.view_tab_item, R.id.tab_text).apply { setList(listOf("全部", "收入")) }
        // Measuring and laying out makes the RecyclerView create view holders for both items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tab_text)
        assertEquals("收入", second.text.toString())
    }
}
