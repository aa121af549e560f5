package app.ui.click

import android.view.View
import android.view.inputmethod.InputMethodManager

object ShowInputMethodPickerClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val systemService = context.getSystemService("input_method")
        // With a safe cast, a missing or differently typed service shows nothing.
        val manager = systemService as? InputMethodManager
        manager?.showInputMethodPicker()
    }
}
