/*
 * Tests HomeFragment hosted in a plain AppCompatActivity, with ShellTestSupport servers and
 * microphone feed. Holding recordButton records audio; on release, the recording goes through
 * RecordDurationLambda, recognition and translation. The result fills sourceText and resultText
 * and adds one HistoryRepository entry whose duration comes from the file size at 32000 bytes a
 * second. Other tests cover the swap, clear, copy and navigation buttons, the 60-second limit and
 * a missing speech service.
 */
package com.dalderex.sywysrf.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.HistoryRepository
import app.core.SpeechRecognizer
import app.home.handler.RecordDurationLambda
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.ShellTestSupport
import com.dalderex.sywysrf.ui.HistoryActivity
import com.dalderex.sywysrf.ui.SetActivity
import com.galrozo.riliym2sdk.Rili2Activity
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoHomeActivity
import com.galrozo.weather2sdk.ui.Weather2sdkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: HomeFragment

    @Before
    fun setUp() {
        ShellTestSupport.resetStatics()
        ShellTestSupport.startServers()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = HomeFragment()
        // commitNow makes the fragment's binding available before any test step runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun press(action: Int) {
        val now = SystemClock.uptimeMillis()
        // The events go straight to recordButton at (10, 10), so a press and a release with
        // nothing in between form the hold.
        fragment.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    @Test
    fun holdRecordRecognisesTranslatesAndSavesHistory() {
        // The microphone is fed with 9000; the source text reports a peak between 8000 and 9999.
        ShellTestSupport.microphone(9000)
        press(MotionEvent.ACTION_DOWN)
        Thread.sleep(700)
        press(MotionEvent.ACTION_UP)
        ShellTestSupport.waitUntil { fragment.binding.resultText.text.isNotEmpty() }

        val source = fragment.binding.sourceText.text.toString()
        assertTrue(source, source.matches(Regex("语音\\d+毫秒，峰值(8|9)\\d{3}")))
        val result = fragment.binding.resultText.text.toString()
        // The result must contain Arabic-script letters, which shows the text was translated into
        // Uyghur.
        assertTrue(result, result.contains("ئ") || result.any { it in 'ا'..'ي' })
        assertEquals(View.GONE, fragment.binding.tvProcessing.visibility)
        val item = HistoryRepository.getInstance().historyList.single()
        assertEquals(source, item.src)
        assertEquals(result, item.trans)
        assertEquals("汉语", item.srcType)
        assertEquals("维语", item.transType)
        // the duration kept is the recording's: 32000 bytes a second
        assertEquals(File(item.audioPath).length() * 1000 / 32000, item.audioTime)
        assertTrue(item.audioTime > 0)
    }

    @Test
    fun swapClearCopyAndOpenPages() {
        fragment.binding.sourceText.setText("你好")
        fragment.binding.resultText.text = "ياخشى"
        fragment.binding.btnCopy.performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ياخشى", clip.primaryClip!!.getItemAt(0).text.toString())

        fragment.binding.btnSwap.performClick()
        assertEquals("ياخشى", fragment.binding.sourceText.text.toString())
        assertEquals("你好", fragment.binding.resultText.text.toString())
        assertEquals("维语", fragment.binding.sourceLanguage.text.toString())
        assertEquals("汉语", fragment.binding.targetLanguage.text.toString())

        fragment.binding.btnClear.performClick()
        assertEquals("", fragment.binding.sourceText.text.toString())
        assertEquals("", fragment.binding.resultText.text.toString())

        fragment.binding.btnHistory.performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.btnSettings.performClick()
        assertEquals(SetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.btnRili.performClick()
        assertEquals(Rili2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.btnWeather.performClick()
        assertEquals(Weather2sdkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.binding.btnSchedule.performClick()
        assertEquals(ScheduleManageTwoHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordingRulesAndFailures() {
        // 60 s and more of audio (32000 bytes a second) is refused and deleted, nothing is recognised
        val long = File(activity.cacheDir, "long.pcm").apply { writeBytes(ByteArray(60 * 32000)) }
        // The lambda is called with a file path directly, so no recording takes place.
        RecordDurationLambda(fragment, "汉语", "维语").invoke(long.path)
        assertEquals("录入时长最长60s", ShadowToast.getTextOfLatestToast())
        assertFalse(long.exists())
        assertEquals(View.GONE, fragment.binding.tvProcessing.visibility)

        // without a speech service the recording is dropped and the page takes new presses again
        System.clearProperty(SpeechRecognizer.URL_PROPERTY)
        // 32000 bytes is one second, well under the limit.
        val short = File(activity.cacheDir, "short.pcm").apply { writeBytes(ByteArray(32000)) }
        RecordDurationLambda(fragment, "汉语", "维语").invoke(short.path)
        // The processing label is shown synchronously, before the asynchronous attempt fails.
        assertEquals(View.VISIBLE, fragment.binding.tvProcessing.visibility)
        ShellTestSupport.waitUntil { !short.exists() }
        ShellTestSupport.waitUntil { fragment.binding.tvProcessing.visibility == View.GONE }
        // After the failure, recordButton is enabled again.
        assertTrue(fragment.binding.recordButton.isEnabled)
        assertTrue(HistoryRepository.getInstance().historyList.isEmpty())
    }
}
