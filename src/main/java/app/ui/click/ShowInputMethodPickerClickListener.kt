/*
 * Shows the system input method picker. The safe cast means that a missing InputMethodManager
 * makes the click do nothing.
 */
package app.ui.click

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ShowInputMethodPickerClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showInputMethodPicker()
    }
}
