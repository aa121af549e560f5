/*
 * Plays a history entry's recorded audio. It first stops and releases any previous AudioTrack held
 * in AudioPlayer, and runs and clears its completion callback. It then builds a fresh streaming
 * track and starts an AudioPlayRunnable thread on the entry's audioPath.
 */
package app.ui.click

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.view.View
import app.core.ItemHolder
import base.audio.AudioPlayRunnable
import base.audio.AudioPlayer
import com.dalderex.sywysrf.bean.HistoryItem

class PlayHistoryClickListener(private val item: ItemHolder<*, *>) : View.OnClickListener {

    override fun onClick(view: View) {
        val track = AudioPlayer.audioTrack
        if (track != null) {
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
                track.stop()
            }
            track.release()
        }
        AudioPlayer.audioTrack = null
        AudioPlayer.completionCallback?.invoke()
        val audioPath = (item.model as HistoryItem).audioPath
        AudioPlayer.completionCallback = null
        if (AudioPlayer.audioTrack == null) {
            // The track is 16 kHz mono 16-bit PCM with twice the minimum buffer size. A minimum of
            // 0 or less is an error code and leaves no track.
            val minBufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            if (minBufferSize > 0) {
                AudioPlayer.audioTrack = AudioTrack(
                    AudioManager.STREAM_MUSIC, 16000,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2, AudioTrack.MODE_STREAM
                )
                if (AudioPlayer.audioTrack?.state != AudioTrack.STATE_INITIALIZED) {
                    AudioPlayer.audioTrack = null
                }
            }
            // If creation failed or the track did not initialise, the click returns without
            // playing or starting the thread.
            if (AudioPlayer.audioTrack == null) {
                return
            }
        }
        AudioPlayer.audioTrack?.play()
        Thread(AudioPlayRunnable(audioPath)).start()
    }
}
