/*
 * Receives the recorded audio path when a voice gesture ends. A cancelled gesture only deletes the
 * file. Otherwise it shows the voice container and sends the file to the speech recognizer with a
 * TranslateResultCallback, which later translates or inserts the text and deletes the file.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService
import java.io.File

class RecognizeResultCallback(
  private val cancelled: Boolean,
  private val service: CustomKeyboardService,
  private val translate: Boolean
) : Function1<String?, Unit> {
    override fun invoke(audioPath: String?) {

        if (cancelled) {
            //如果是取消
            if (!audioPath.isNullOrEmpty()) {
                File(audioPath).delete()
            }
            return
        }

        if (audioPath.isNullOrEmpty()) {
            return
        }

        //语种
        val fromLanguage: String
        val toLanguage: String
        val recognitionLanguage: String

        // A selected third button means Uyghur speech translated to Chinese, and anything else,
        // including a null button, means Chinese to Uyghur.
        if (service.thirdTypeButton?.isSelected == true) {
            fromLanguage = "uy"
            toLanguage = "cn"
            recognitionLanguage = "ug" //识别使用ug
        } else {
            fromLanguage = "cn"
            toLanguage = "uy"
            recognitionLanguage = "zh" //识别使用zh
        }
        service.voiceContainer?.visibility = View.VISIBLE
        service.speechRecognizer.recognize(
            recognitionLanguage,
            audioPath,
            TranslateResultCallback(
                translate,
                service,
                fromLanguage,
                toLanguage,
                audioPath
            )
        )
    }
}
