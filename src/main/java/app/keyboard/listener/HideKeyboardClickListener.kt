/*
 * On click, asks the input method service to hide its keyboard window.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService

class HideKeyboardClickListener(
    private val service: CustomKeyboardService
) : View.OnClickListener {
    override fun onClick(view: View?) {

        service.requestHideSelf(0)
    }
}
