/*
 * Moves recognized speech text on to translation. Null or empty text shows a toast, ends
 * processing and deletes the recording. Otherwise the text is translated using language codes
 * looked up from the labels shown. The result then goes to SaveHistoryLambda, together with the
 * recording's path and duration.
 */
package app.home.handler

import com.dalderex.sywysrf.ui.home.HomeFragment
import helper.ui.common.utils.ToastUtils as ToastUtil
import java.io.File

class TranslateRecognizedLambda(
    private val fragment: HomeFragment,
    private val recordedFilePath: String,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val audioDuration: Long,
) : (String?) -> Unit {
    override fun invoke(recognizedText: String?) {
        if (recognizedText.isNullOrEmpty()) {
            ToastUtil.showToast(fragment.context, "")
            fragment.setProcessing(false)
            File(recordedFilePath).delete()
            return
        }
        // A label missing from languageCodes gives an empty code.
        fragment.translationService.translate(
            recognizedText,
            fragment.languageCodes[fragment.binding.sourceLanguage.text.toString()] ?: "",
            fragment.languageCodes[fragment.binding.targetLanguage.text.toString()] ?: "",
            SaveHistoryLambda(fragment, sourceLanguage, recognizedText, targetLanguage, recordedFilePath, audioDuration),
        )
    }
}
