package app.recorder

import android.media.AudioRecord
import com.dalderex.sywysrf.utils.RecordHelper
import java.io.IOException

/**
 * Recording loop of a RecordHelper: starts its AudioRecord and writes the PCM it reads to the
 * helper's output file until the helper stops recording.
 */
class RecordingTask(private val helper: RecordHelper) : Runnable {
    override fun run() {
        val record = helper.audioRecord ?: return
        val buffer = ByteArray(helper.bufferSize)
        try {
            record.startRecording()
            while (helper.isRecording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0 && helper.isRecording) {
                    helper.outputStream?.write(buffer, 0, read)
                } else if (read < 0) {
                    break
                }
            }
        } catch (e: IOException) {
            // the file was closed by stopRecording
        } catch (e: IllegalStateException) {
            // the recorder was released by stopRecording
        }
    }
}
