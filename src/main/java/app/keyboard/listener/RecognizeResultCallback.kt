package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService
import java.io.File

/**
 * Receives the recorded file path. A cancelled gesture wins over translate.
 */
class RecognizeResultCallback(
  private val cancelled: Boolean,
  private val service: CustomKeyboardService,
  private val translate: Boolean
) : Function1<String?, Unit> {
    override fun invoke(audioPath: String?) {

        // Cancel discards the recording without recognizing it.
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
        val languageA: String
        val languageB: String
        val languageTemp: String

        // Recognition uses ug or zh while the translation pair uses uy and cn. Uyghur mode is read
        // only from thirdTypeButton.
        if (service.thirdTypeButton?.isSelected == true) {
            languageA = "uy"
            languageB = "cn"
            languageTemp = "ug" //识别使用ug
        } else {
            languageA = "cn"
            languageB = "uy"
            languageTemp = "zh" //识别使用zh
        }
        // Shown until a result callback hides it.
        service.voiceContainer?.visibility = View.VISIBLE
        service.keyboardState.recognize(
            languageTemp,
            audioPath,
            TranslateResultCallback(
                translate,
                service,
                languageA,
                languageB,
                audioPath
            )
        )
    }
}
