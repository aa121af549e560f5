/*
 * Takes the path handed back when recording stops, estimates the clip length from its size, drops
 * clips of a minute or more, and otherwise marks the fragment busy and sends the file to speech
 * recognition, continuing in TranslateRecognizedLambda.
 */
package app.home.handler

import com.dalderex.sywysrf.ui.home.HomeFragment
import helper.ui.common.utils.ToastUtils as ToastUtil
import java.io.File

class RecordDurationLambda(
    private val fragment: HomeFragment,
    private val sourceLanguage: String,
    private val targetLanguage: String,
) : (String?) -> Unit {
    override fun invoke(recordedFilePath: String?) {
        if (recordedFilePath.isNullOrEmpty()) return
        val file = File(recordedFilePath)
        // Duration in ms estimated from the file size at 32000 bytes per second
        val audioDuration = if (file.exists() && file.length() != 0L) {
            (file.length().toDouble() / 32000 * 1000).toLong()
        } else {
            0L
        }
        // A 1,920,000-byte file gives 60000 ms, so it is rejected and deleted; a missing or empty
        // file counts as 0 ms and goes on.
        if (audioDuration >= 60000) {
            ToastUtil.showToast(fragment.context, "\u5f55\u5165\u65f6\u957f\u6700\u957f60s")
            File(recordedFilePath).delete()
            return
        }
        fragment.setProcessing(true)
        fragment.speechRecognizer.recognize(
            fragment.speechCodes[fragment.binding.sourceLanguage.text.toString()] ?: "",
            recordedFilePath,
            TranslateRecognizedLambda(fragment, recordedFilePath, sourceLanguage, targetLanguage, audioDuration),
        )
    }
}
