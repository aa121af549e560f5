/*
 * On click, opens the system input method chooser through the InputMethodManager of
 * firstTypeButton's context, and the !! throws if that button is null.
 */
package app.keyboard.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalderex.sywysrf.service.CustomKeyboardService

class InputPickerClickListener(
    private val service: CustomKeyboardService
) : View.OnClickListener {
    override fun onClick(view: View?) {

        val inputManager = service.firstTypeButton!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        inputManager?.showInputMethodPicker()
    }
}
