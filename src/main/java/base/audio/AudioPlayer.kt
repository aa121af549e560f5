package base.audio

import android.media.AudioTrack

/**
 * The one history recording that plays at a time.
 */
object AudioPlayer {
    var audioTrack: AudioTrack? = null

    /** Runs when the current playback ends or is replaced */
    var completionCallback: (() -> Unit)? = null
}
