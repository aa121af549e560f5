/*
 * Exercises the CustomKeyboardService input method inside a Robolectric host activity. setUp
 * creates the service, attaches it to an EditText through the hidden doStartInput call, and adds
 * the keyboard view to the same layout so it gets a real size. touch() synthesises events at a
 * target's centre and sends them to include_bar, so press, drag and release over the voice, left
 * and right buttons drive the voice flow. ShellTestSupport supplies servers and a microphone feed.
 * Outcomes are read from the editor text, the prompt labels and voiceContainer visibility.
 */
package com.dalderex.sywysrf.service

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.LinearLayout
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.ShellTestSupport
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class CustomKeyboardServiceTest {

    private lateinit var service: CustomKeyboardService
    private lateinit var editor: EditText
    private lateinit var keyboard: View

    @Before
    fun setUp() {
        // Statics are reset before the servers start, so each test begins from the same shared
        // state.
        ShellTestSupport.resetStatics()
        ShellTestSupport.startServers()
        service = Robolectric.buildService(CustomKeyboardService::class.java).create().get()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = LinearLayout(host).apply { orientation = LinearLayout.VERTICAL }
        // The field starts with four characters and the caret at the end, so delete and voice
        // replacement have something to change.
        editor = EditText(host).apply { setText("旧的文字"); setSelection(4) }
        screen.addView(editor)
        host.setContentView(screen)
        val info = EditorInfo()
        val ic = editor.onCreateInputConnection(info)
        // doStartInput is called reflectively to hand the service the editor's InputConnection and
        // EditorInfo; the false argument marks a fresh start rather than a restart.
        ReflectionHelpers.callInstanceMethod<Any>(service, "doStartInput",
            ClassParameter.from(InputConnection::class.java, ic), ClassParameter.from(EditorInfo::class.java, info),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        keyboard = service.onCreateInputView()
        screen.addView(keyboard)
        // Touch coordinates come from view bounds, so nothing is pressed until the keyboard has a
        // non-zero height.
        ShellTestSupport.waitUntil { keyboard.height > 0 }
    }

    /**
     * Builds the event at the target's centre, using left and top relative to the target's parent,
     * and dispatches it to include_bar rather than to the target. The bar's own touch handling
     * therefore decides which button is under the finger. For example, a target at left 100 with
     * width 200 gives x = 200.
     */
    private fun touch(action: Int, target: View) {
        val now = SystemClock.uptimeMillis()
        val x = target.left + target.width / 2f
        val y = target.top + target.height / 2f
        keyboard.findViewById<View>(R.id.include_bar).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun holdTranslateAndReleaseReplacesTheFieldText() {
        // The microphone is fed with 6000; the recognised text later reports a peak between 5000
        // and 6999.
        ShellTestSupport.microphone(6000)
        // The third type button switches to translated voice input, which its secondary prompt
        // confirms.
        service.thirdTypeButton!!.performClick()
        assertEquals("请说维语", service.secondaryText!!.text.toString())
        touch(MotionEvent.ACTION_DOWN, service.voiceBackground!!)
        assertEquals("松开后发送", service.primaryText!!.text.toString())
        // The pause gives the recording some length before the drag.
        Thread.sleep(600)
        // Dragging onto rightButton changes the pending action to translate-then-send.
        touch(MotionEvent.ACTION_MOVE, service.rightButton!!)
        assertEquals("松开翻译后发送", service.primaryText!!.text.toString())
        touch(MotionEvent.ACTION_UP, service.rightButton!!)
        // Right after release the container is still visible while recognition and translation
        // run; it turns GONE once the text arrives.
        assertEquals(View.VISIBLE, service.voiceContainer!!.visibility)
        ShellTestSupport.waitUntil { editor.text.toString() != "旧的文字" }
        // recognised in Uyghur ("ئاۋاز N مىللىسېكۇنت، ئەڭ يۇقىرى P"), then translated uy -> cn: digits stay
        val text = editor.text.toString()
        // The pattern is non-digits, a number, a space, non-digits, an Arabic comma, non-digits, a
        // space and a four-digit peak starting with 5 or 6. The digits survive translation while
        // the words change.
        assertTrue(text, text.matches(Regex("\\D+\\d+ \\D+، \\D+ (5|6)\\d{3}")))
        assertFalse(text.contains("ئ"))
        assertEquals(View.GONE, service.voiceContainer!!.visibility)
    }

    @Test
    fun plainVoiceInputReplacesTheWholeFieldAndDropsTheRecording() {
        ShellTestSupport.microphone(6000)
        // With the caret moved to the middle, the expected output proves voice input replaces the
        // whole field rather than inserting at the caret.
        editor.setSelection(2)
        touch(MotionEvent.ACTION_DOWN, service.voiceBackground!!)
        Thread.sleep(600)
        touch(MotionEvent.ACTION_UP, service.voiceBackground!!)
        ShellTestSupport.waitUntil { service.voiceContainer!!.visibility == View.GONE }
        val text = editor.text.toString()
        assertTrue(text, text.matches(Regex("语音\\d+毫秒，峰值(5|6)\\d{3}")))
        // After use, the recording file is deleted.
        assertFalse(java.io.File(service.recordHelper!!.audioPath!!).exists())
    }

    @Test
    fun keysAndMissingMicrophone() {
        service.secondTypeButton!!.performClick()
        assertTrue(service.secondTypeButton!!.isSelected)
        // The caret sits at 4, so delete removes only the last character.
        keyboard.findViewById<View>(R.id.iv_delete_container).performClick()
        assertEquals("旧的文", editor.text.toString())

        // a cancelled drag sends nothing
        ShellTestSupport.microphone(6000)
        touch(MotionEvent.ACTION_DOWN, service.voiceBackground!!)
        Thread.sleep(300)
        // Dragging onto leftButton turns the release into a cancel.
        touch(MotionEvent.ACTION_MOVE, service.leftButton!!)
        assertEquals("松开取消发送", service.primaryText!!.text.toString())
        touch(MotionEvent.ACTION_UP, service.leftButton!!)
        assertFalse(java.io.File(service.recordHelper!!.audioPath!!).exists())
        assertEquals(View.GONE, service.voiceContainer!!.visibility)

        // Once RECORD_AUDIO is denied, a press starts RequestPermissionActivity instead of
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO)
        touch(MotionEvent.ACTION_DOWN, service.voiceBackground!!)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, next.component!!.className)
    }
}
