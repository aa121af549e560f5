package com.dalderex.sywysrf

import android.Manifest
import android.os.Looper
import app.core.ActivityLauncher
import app.core.HistoryRepository
import app.core.SkinManager
import app.core.SpeechRecognizer
import app.core.TranslationService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import server.speech.SpeechServer
import server.translate.TranslateServer
import kotlin.math.sin

/** Shared by the shell's tests and runners: stand-in servers, a microphone that speaks in real time, waiting. */
object ShellTestSupport {
    private var speech: SpeechServer? = null
    private var translate: TranslateServer? = null

    /** Starts the stand-in servers once and points the clients' settings at them. */
    @JvmStatic
    fun startServers() {
        if (speech == null) speech = SpeechServer.start()
        if (translate == null) translate = TranslateServer.start()
        System.setProperty(SpeechRecognizer.URL_PROPERTY, speech!!.url())
        System.setProperty(TranslationService.URL_PROPERTY, translate!!.url())
    }

    /** A granted microphone that gives a 440 Hz tone at 16 kHz, as fast as real time. */
    @JvmStatic
    fun microphone(amplitude: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var n = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes / 32L)
                for (i in 0 until sizeInBytes / 2) {
                    val v = (amplitude * sin(2 * Math.PI * 440 * n++ / 16000)).toInt()
                    audioData[offsetInBytes + 2 * i] = v.toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
                }
                return sizeInBytes
            }
        })
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    @JvmStatic
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Robolectric keeps statics between tests: the app singletons the shell uses start afresh. */
    @JvmStatic
    fun resetStatics() {
        HistoryRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SkinManager.pendingCallbacks.clear()
        ActivityLauncher.resultLauncher = null
        SkinManager.currentSkinName = "墨韵青山"
    }
}
