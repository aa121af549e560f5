/*
 * Drives hold-to-talk voice input from touches. A press inside the voice background, with
 * microphone permission granted, sets up a new RecordHelper and starts a RecordingTask thread that
 * records raw PCM into a temp file. Dragging over the left button marks cancel, and dragging over
 * the right button marks translate, both kept as selected state. Release reads both flags, resets
 * the UI, stops the recorder and hands the file path to RecognizeResultCallback, with the
 * service's recordHelper field carrying the helper from press to release.
 */
package app.keyboard.listener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.AudioRecord
import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalderex.sywysrf.service.CustomKeyboardService
import com.dalderex.sywysrf.service.RequestPermissionActivity
import com.dalderex.sywysrf.utils.RecordHelper
import app.recorder.RecordingTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VoiceRecordTouchListener(
    private val service: CustomKeyboardService,
    private val centerView: View
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        if (event == null) {
            return false
        }
        // event.x and event.y are relative to the touched view, while getHitRect gives each
        // target's rect in its parent's coordinates, so the checks assume both spaces match.
        val x1 = event.x.toInt()
        val y1 = event.y.toInt()

        if (event.action == MotionEvent.ACTION_DOWN) {

            // Without RECORD_AUDIO permission, starts RequestPermissionActivity in a new task and
            // returns false, so the rest of this gesture is not delivered here.
            if (ContextCompat.checkSelfPermission(service.applicationContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Intent(centerView.context, RequestPermissionActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.run {
                    centerView.context.startActivity(this)
                }
                return false
            }

            // A null voiceBackground leaves the rect empty, and an empty rect contains no point,
            // so the press is refused.
            var shouldBegin = false
            (Rect()).let { rect ->
                service.voiceBackground?.getHitRect(rect)
                if (rect.contains(x1, y1)) {
                    shouldBegin = true
                }
            }
            if (shouldBegin == true) {
                service.voiceIcon?.isSelected = true
                service.bottomText?.isSelected = true
                service.primaryText?.text = "松开后发送"

                // Releases any recorder and file from an earlier gesture before a new helper
                // replaces it (a helper that never started recording still holds both).
                service.recordHelper?.let {
                    it.outputStream?.close()
                    it.audioRecord?.release()
                    it.audioRecord = null
                }
                val helper = RecordHelper(service.applicationContext)
                service.recordHelper = helper

                // Record raw PCM into a temp file in the external cache dir
                if (!helper.isRecording) {
                    var path: String? = null
                    try {
                        val file = File.createTempFile("RECORD_" + System.currentTimeMillis(), ".pcm", helper.context.externalCacheDir)
                        file.createNewFile()
                        helper.outputStream = FileOutputStream(file)
                        path = file.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // If the file could not be created, nothing records and isRecording stays
                    // false, so the coming release only resets the UI.
                    if (path != null) {
                        helper.audioPath = path
                        helper.bufferSize = AudioRecord.getMinBufferSize(helper.sampleRate, helper.channelConfig, helper.audioFormat)
                        // getMinBufferSize returns a negative error code for unsupported
                        // parameters, which skips recording, and otherwise the recorder gets twice
                        // the minimum buffer.
                        if (helper.bufferSize > 0) {
                            val audioRecord = AudioRecord(
                                MediaRecorder.AudioSource.MIC,
                                helper.sampleRate,
                                helper.channelConfig,
                                helper.audioFormat,
                                helper.bufferSize * 2
                            )
                            helper.audioRecord = audioRecord
                            // An uninitialized recorder is kept in the helper without recording
                            // and is released on the next press.
                            if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                                helper.isRecording = true
                                Thread(RecordingTask(helper)).start()
                            }
                        }
                    }
                }

                return true

            } else {
                // A press outside the voice background only resets the hint and returns false, so
                // this gesture's later events skip this listener.
                service.primaryText?.text = "建议在wifi情况下使用"
                return false
            }

        } else if (event.action == MotionEvent.ACTION_MOVE) {

            (Rect()).let { rect ->
                service.leftButton?.getHitRect(rect)
                // Over the left button the method returns before the right button is cleared, so a
                // drag straight from right to left leaves both selected, and
                // RecognizeResultCallback then honors cancel.
                if (rect.contains(x1, y1)) {
                    service.primaryText?.text = "松开取消发送"
                    service.leftButton?.isSelected = true
                    return true
                }
            }
            service.primaryText?.text = "松开后发送"
            service.leftButton?.isSelected = false

            (Rect()).let { rect ->
                service.rightButton?.getHitRect(rect)
                if (rect.contains(x1, y1)) {
                    service.primaryText?.text = "松开翻译后发送"
                    service.rightButton?.isSelected = true
                    return true
                }
            }
            // Outside both buttons, translate is cleared and the plain release-to-send prompt
            // returns.
            service.primaryText?.text = "松开后发送"
            service.rightButton?.isSelected = false

            return true

        } else if (event.action == MotionEvent.ACTION_UP) {

            // The flags are read before the selected states are reset below.
            val isCancel = service.leftButton?.isSelected == true
            val isTranslate = service.rightButton?.isSelected == true

            service.leftButton?.isSelected = false
            service.rightButton?.isSelected = false
            service.primaryText?.text = "建议在wifi情况下使用"
            service.voiceIcon?.isSelected = false
            service.bottomText?.isSelected = false

            // With no helper, or one that never started recording, release only resets the UI.
            service.recordHelper?.let { recordHelper ->

                val callback = RecognizeResultCallback(isCancel, service, isTranslate)
                if (recordHelper.isRecording) {
                    // Stopping always hands the recorded file to the callback
                    try {
                        // Only a recorder still recording is stopped, release follows either way,
                        // and exceptions from either are printed, not thrown.
                        recordHelper.audioRecord?.let {
                            if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                                it.stop()
                            }
                            it.release()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        recordHelper.isRecording = false
                        recordHelper.outputStream?.close()
                        callback.invoke(recordHelper.audioPath)
                    }
                }
            }
        }
        // Release and any other action report the event as handled.
        return true
    }
}
