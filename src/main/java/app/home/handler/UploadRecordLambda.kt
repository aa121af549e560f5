package app.home.handler

import com.dalderex.sywysrf.ui.home.HomeFragment
import helper.ui.common.utils.ToastUtils as ToastUtil
import java.io.File

class UploadRecordLambda(
    private val fragment: HomeFragment,
    private val newPath: String,
    private val title: String,
    private val category: String,
    private val audioDuration: Long,
) : (String?) -> Unit {
    override fun invoke(recognizedText: String?) {
        if (recognizedText.isNullOrEmpty()) {
            ToastUtil.showToast(fragment.context, "")
            fragment.setProcessing(false)
            File(newPath).delete()
            return
        }
        fragment.transcriptionService.translate(
            recognizedText,
            fragment.languageCodes[fragment.binding.sourceLanguage.text.toString()] ?: "",
            fragment.languageCodes[fragment.binding.targetLanguage.text.toString()] ?: "",
            SaveHistoryLambda(fragment, title, recognizedText, category, newPath, audioDuration),
        )
    }
}
