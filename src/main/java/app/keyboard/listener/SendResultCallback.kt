/*
 * Ends a translation by hiding the voice container, replacing the input text with a non-empty
 * result and deleting the audio file in every case.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService
import java.io.File

class SendResultCallback(
  private val service: CustomKeyboardService,
  private val audioPath: String
) : Function1<String?, Unit> {
    override fun invoke(result: String?) {

        service.voiceContainer?.visibility = View.GONE

        if (result.isNullOrEmpty()) {
            File(audioPath).delete()
        } else {
            service.replaceInputText(result)
        }
        File(audioPath).delete()
    }
}
