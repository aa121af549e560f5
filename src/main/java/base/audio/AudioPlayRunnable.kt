package base.audio

import java.io.FileInputStream
import java.io.IOException

/**
 * Feeds a 16 kHz mono PCM file to AudioPlayer.audioTrack, then stops the track and runs the
 * completion callback. A track replaced meanwhile ends the feed.
 */
class AudioPlayRunnable(private val audioPath: String) : Runnable {
    override fun run() {
        val track = AudioPlayer.audioTrack ?: return
        try {
            FileInputStream(audioPath).use { input ->
                val buffer = ByteArray(2048)
                while (AudioPlayer.audioTrack === track) {
                    val read = input.read(buffer)
                    if (read <= 0) break
                    track.write(buffer, 0, read)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            // the track was released by a new play
            return
        }
        if (AudioPlayer.audioTrack === track) {
            track.stop()
            AudioPlayer.completionCallback?.invoke()
            AudioPlayer.completionCallback = null
        }
    }
}
