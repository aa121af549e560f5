/*
 * Checks HistoryActivity against three HistoryItems seeded into the HistoryRepository singleton
 * before the activity is built. The items are dated now, one day back and three days back, and all
 * share one audio file. rows() lays the RecyclerView out at a fixed size and reads each child as
 * an item (its tvSrc text) or as a day header (its tvTime text prefixed with "#"). The tests cover
 * day grouping, tab filtering, search, the copy, play and confirmed-delete actions, and whether a
 * deletion survives a reload of the singleton.
 */
package com.dalderex.sywysrf.ui

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.HistoryRepository
import base.audio.AudioPlayer
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.ShellTestSupport
import com.dalderex.sywysrf.bean.HistoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * One day in milliseconds. The items sit at now, now - day and now - 3 * day, so the oldest
     * gets a yyyy-MM-dd header instead of a relative label.
     */
    private val day = 86400000L
    private val now = System.currentTimeMillis()
    private lateinit var activity: HistoryActivity

    @Before
    fun setUp() {
        ShellTestSupport.resetStatics()
        // 3200 zero bytes give the play action a readable file.
        val audio = File(RuntimeEnvironment.getApplication().cacheDir, "a.pcm").apply { writeBytes(ByteArray(3200)) }
        HistoryRepository.getInstance().historyList.addAll(listOf(
            HistoryItem("你好", "ياخشىمۇسىز", audio.path, 100, "汉语", "维语", now),
            HistoryItem("رەھمەت", "谢谢", audio.path, 100, "维语", "汉语", now - day),
            HistoryItem("再见", "خەير", audio.path, 100, "汉语", "维语", now - 3 * day),
        ))
        // The repository is filled before the activity is built, so the activity sees all three
        // items when it is created.
        activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
    }

    /** The rows on screen: titles as "#title", items by their source text. */
    private fun rows(): List<String> {
        val list = activity.mViewDataBinding.list
        // Measuring exactly 1080 by 4000 and laying out makes the RecyclerView create a child for
        // every row; without this, childCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val v = list.getChildAt(i)
            // Header rows have no tvSrc, so the lookup returns null and the tvTime text is used
            // instead.
            v.findViewById<TextView>(R.id.tvSrc)?.text?.toString() ?: ("#" + v.findViewById<TextView>(R.id.tvTime).text)
        }
    }

    @Test
    fun groupsByDayFiltersByTabAndSearches() {
        val older = SimpleDateFormat("yyyy-MM-dd").format(Date(now - 3 * day))
        // Each item gets its own header because all three fall on different days.
        assertEquals(listOf("#今天", "你好", "#昨天", "رەھمەت", "#$older", "再见"), rows())

        val tabs = activity.mViewDataBinding.myTabs
        // Tab 1 keeps the items whose srcType is "汉语", and tab 2 keeps the other one.
        tabs.select(1)
        assertEquals(listOf("#今天", "你好", "#$older", "再见"), rows())
        tabs.select(2)
        assertEquals(listOf("#昨天", "رەھمەت"), rows())

        // The query equals the third item's translation, so search matches on trans and not only
        // on src.
        activity.mViewDataBinding.edit.setText("خەير")
        assertEquals(View.GONE, tabs.visibility)
        assertEquals(View.VISIBLE, activity.mViewDataBinding.tvSearchResult.visibility)
        assertEquals(listOf("#$older", "再见"), rows())
        // Clearing empties the field and returns to the tab view, which is still filtered to tab
        // 2.
        activity.mViewDataBinding.btnClear.performClick()
        assertEquals("", activity.mViewDataBinding.edit.text.toString())
        assertEquals(listOf("#昨天", "رەھمەت"), rows())
    }

    @Test
    fun rowPlaysCopiesAndDeletesAfterConfirm() {
        rows()
        // Child 0 is the today header, so child 1 is the first item row.
        val row = activity.mViewDataBinding.list.getChildAt(1)
        row.findViewById<View>(R.id.ivCopy).performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ياخشىمۇسىز", clip.primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(R.id.ivPlay).performClick()
        assertNotNull(AudioPlayer.audioTrack)

        row.findViewById<View>(R.id.ivDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The looper is idled so work posted by the confirm click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("رەھمەت", "再见"), HistoryRepository.getInstance().historyList.map { it.src })
        assertEquals(listOf("#昨天", "رەھمەت", "#" + SimpleDateFormat("yyyy-MM-dd").format(Date(now - 3 * day)), "再见"), rows())
        // saved: a new process reads the two records back
        HistoryRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        HistoryRepository.getInstance().load()
        assertEquals(2, HistoryRepository.getInstance().historyList.size)
    }
}
