/*
 * Builds a real RecyclerView around FujinAdapter with two places and lays it out so both rows
 * bind. It then checks the bound name and distance texts, and what the copy button does to the
 * clipboard and the toast. The second place has an empty address, so clicking its button must
 * leave the clipboard still holding the first address.
 */
package com.dalderex.sywysrf.adapter

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.FujinItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FujinAdapterTest {

    /** A row shows name and distance; its button copies the address, an empty address only tells so. */
    @Test
    fun rowShowsPlaceAndCopiesItsAddress() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // apply runs before the assignment, so the adapter already holds both items when the
        // RecyclerView first binds.
        list.adapter = FujinAdapter().apply {
            setList(listOf(FujinItem("人民公园", "人民路1号", "1.2"), FujinItem("书店", "", "0.3")))
        }
        // Without an exact measure and layout pass no view holders exist and
        // findViewHolderForAdapterPosition returns null; the later lookup of position 1 needs that
        // row laid out too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("人民公园", first.findViewById<TextView>(R.id.tvName).text.toString())
        // The raw distance "1.2" is shown wrapped as 距您…km, with no rounding or unit conversion.
        assertEquals("距您1.2km", first.findViewById<TextView>(R.id.tvD).text.toString())

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        first.findViewById<View>(R.id.llIv).performClick()
        assertEquals("人民路1号", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已将内容复制到粘贴板", ShadowToast.getTextOfLatestToast())

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llIv).performClick()
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast())
        // The empty-address click wrote nothing, so the earlier clip survives.
        assertEquals("人民路1号", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
