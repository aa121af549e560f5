/*
 * Final step of a voice translation: it receives the translated text and either discards the
 * recording or shows both texts and adds a history entry, then clears the fragment's busy state.
 */
package app.home.handler

import app.core.HistoryRepository
import com.dalderex.sywysrf.bean.HistoryItem
import com.dalderex.sywysrf.ui.home.HomeFragment
import helper.ui.common.utils.ToastUtils as ToastUtil
import java.io.File

class SaveHistoryLambda(
    private val fragment: HomeFragment,
    private val sourceLanguage: String,
    private val recognizedText: String,
    private val targetLanguage: String,
    private val recordedFilePath: String,
    private val duration: Long,
) : (String?) -> Unit {
    override fun invoke(translatedText: String?) {
        // A null or empty translation shows toasts and deletes the recorded file instead of
        // keeping it.
        if (translatedText.isNullOrEmpty()) {
            ToastUtil.showToast(fragment.context, "")
            ToastUtil.showToast(fragment.context, "")
            File(recordedFilePath).delete()
        } else {
            fragment.binding.sourceText.setText(recognizedText)
            fragment.binding.resultText.setText(translatedText)
            val item = HistoryItem(recognizedText, translatedText, recordedFilePath, duration, sourceLanguage, targetLanguage)
            // Newest entry goes to the top of the history
            val repository = HistoryRepository.getInstance()
            val items = arrayOf(item)
            // Inserting at index 0 keeps the history ordered newest first; the list is saved
            // before change listeners are notified.
            repository.historyList.addAll(0, items.asList())
            repository.save()
            repository.notifyChanged()
        }
        // Runs on both branches, undoing the setProcessing(true) made in RecordDurationLambda.
        fragment.setProcessing(false)
    }
}
