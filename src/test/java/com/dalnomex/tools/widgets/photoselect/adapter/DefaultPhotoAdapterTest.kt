/*
 * Builds a real RecyclerView under Robolectric and fills DefaultPhotoAdapter with one checked and
 * one unchecked PhotoBean. A forced measure and layout binds the rows without a window, so each
 * row's mask view and number label can be read. The list is then replaced so that position 0 is
 * bound again for an unchecked bean.
 */
package com.dalnomex.tools.widgets.photoselect.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnomex.tools.R
import com.dalnomex.tools.widgets.photoselect.data.PhotoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultPhotoAdapterTest {

    /** A checked photo gets the mask and its number, an unchecked one neither (also when a row is reused). */
    @Test
    fun checkedPhotoShowsMaskAndNumber() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val adapter = DefaultPhotoAdapter()
        adapter.setList(listOf(PhotoBean("/sdcard/a.jpg", true, 2), PhotoBean("/sdcard/b.jpg", false, 0)))
        list.adapter = adapter
        // Exact 1000×2000 specs followed by layout make the RecyclerView create and bind its rows.
        // Without them findViewHolderForAdapterPosition gives null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        val checked = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, checked.findViewById<View>(R.id.view_check_mask).visibility)
        assertEquals("2", checked.findViewById<TextView>(R.id.tv_select_num).text.toString())
        val plain = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, plain.findViewById<View>(R.id.view_check_mask).visibility)
        assertEquals("", plain.findViewById<TextView>(R.id.tv_select_num).text.toString())

        // Position 0 is rebound to an unchecked bean after it showed a checked one. This checks
        // that binding resets the mask and the label rather than only setting them.
        adapter.setList(listOf(PhotoBean("/sdcard/b.jpg", false, 0)))
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val reused = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, reused.findViewById<View>(R.id.view_check_mask).visibility)
        assertEquals("", reused.findViewById<TextView>(R.id.tv_select_num).text.toString())
    }
}
