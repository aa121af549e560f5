/*
 * Handles recognized text. A null or empty result hides the voice container and deletes the audio,
 * with translate off the text replaces the input at once, and otherwise it goes to the translation
 * service.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService
import java.io.File

class TranslateResultCallback(
  private val translate: Boolean,
  private val service: CustomKeyboardService,
  private val fromLanguage: String,
  private val toLanguage: String,
  private val audioPath: String
) : Function1<String?, Unit> {
    override fun invoke(result: String?) {

        if (result.isNullOrEmpty()) {

            service.voiceContainer?.visibility = View.GONE
            File(audioPath).delete()

            return

        } else if (translate) {

            // The container stays visible and the file is kept until SendResultCallback finishes.
            service.translationService.translate(result, fromLanguage, toLanguage, SendResultCallback(service, audioPath))
            return

        } else {
            service.voiceContainer?.visibility = View.GONE
            service.replaceInputText(result)
            File(audioPath).delete()
        }
    }
}
