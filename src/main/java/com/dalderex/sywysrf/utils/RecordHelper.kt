/*
 * Records mono 16 kHz 16-bit PCM from the microphone into a temporary .pcm file. startRecording
 * opens the file stream, sizes and builds an AudioRecord, sets isRecording and starts a thread
 * running RecordingTask, which is given this helper and so can reach its public fields.
 * stopRecording stops and releases the recorder, clears the flag, closes the stream and passes the
 * file path to a callback.
 */
package com.dalderex.sywysrf.utils

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import app.recorder.RecordingTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class RecordHelper(val context: Context) {
    val sampleRate = 16000
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    var audioRecord: AudioRecord? = null
    var bufferSize = 2048
    var isRecording = false

    var audioPath: String? = null
    var outputStream: FileOutputStream? = null

    fun startRecording(): Boolean {
        // A second call while isRecording is true changes nothing and reports failure.
        if (isRecording) return false
        val result: String? = try {

            // If externalCacheDir is null, createTempFile falls back to the system temp directory;
            // the millisecond time only prefixes a name that createTempFile still makes unique.
            val recordFile = File.createTempFile(
                "RECORD_${System.currentTimeMillis()}",
                ".pcm",
                context.externalCacheDir
            )
            recordFile.createNewFile()

            outputStream = FileOutputStream(recordFile)

            recordFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // An IOException while making the file or stream ends the start here, leaving audioPath as
        // it was.
        if (result == null) return false
        this.audioPath = result
        // getMinBufferSize returns a byte count, or a negative error code when this rate, channel
        // and format are not supported; the check below catches that.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        if (bufferSize <= 0) {
            outputStream?.close()
            return false
        }
        // The recorder gets twice the minimum buffer, e.g. a minimum of 1,280 bytes gives 2,560.
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSize * 2
        )
        // Construction can fail without throwing, so the state must be checked; recording stays
        // false on this path, and the recorder and the file are let go.
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord?.release()
            outputStream?.close()
            return false
        }
        // The flag is set before the thread starts, so it is already true when the task begins.
        isRecording = true
        Thread(RecordingTask(this)).start()
        return true
    }

    fun stopRecording(function: ((String?) -> Unit)?) {
        // Stopping while not recording reports an empty string rather than null.
        if (!isRecording) {
            function?.invoke("")
            return
        }
        try {
            audioRecord?.let { record ->
                if (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop()
                }
                record.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            isRecording = false
            outputStream?.close()
            function?.invoke(audioPath)
        }
    }


}
