/*
 * Switches voice input to Uyghur by clearing secondTypeButton and selecting thirdTypeButton, the
 * flag RecognizeResultCallback reads to choose languages. It then updates the prompt and takes the
 * right-button image from the skin's second entry.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService
import app.core.SkinManager

class UyghurModeClickListener(
    private val service: CustomKeyboardService
) : View.OnClickListener {
    override fun onClick(view: View?) {

        service.secondTypeButton?.isSelected = false
        service.thirdTypeButton?.isSelected = true

        service.secondaryText?.text = "请说维语"

        //中转按钮背景
        SkinManager.getCurrentSkinResData()?.btnRight?.getOrNull(1)?.let {
            service.rightButton?.setImageResource(it)
        }
    }
}
