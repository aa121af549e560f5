/*
 * On click, stores the service's current input connection in its inputConnection field and, when
 * one exists, deletes one character before the cursor.
 */
package app.keyboard.listener

import android.view.View
import com.dalderex.sywysrf.service.CustomKeyboardService

class DeleteClickListener(
    private val service: CustomKeyboardService
) : View.OnClickListener {
    override fun onClick(view: View?) {

        service.currentInputConnection.also {
            service.inputConnection = it
        }?.deleteSurroundingText(1, 0)
    }
}
