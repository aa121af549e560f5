/*
 * Switches voice input to Mandarin by selecting secondTypeButton and clearing thirdTypeButton, the
 * flag RecognizeResultCallback reads to choose languages. It then updates the prompt and takes the
 * right-button image from the skin's first entry.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService
import app.core.SkinManager

class MandarinModeClickListener(
    private val service: CustomKeyboardService
) : View.OnClickListener {
    override fun onClick(view: View?) {

        service.secondTypeButton?.isSelected = true
        service.thirdTypeButton?.isSelected = false

        service.secondaryText?.text = "请说普通话"

        //中转按钮背景
        SkinManager.getCurrentSkinResData()?.btnRight?.getOrNull(0)?.let {
            service.rightButton?.setImageResource(it)
        }
    }
}
