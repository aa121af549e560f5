/*
 * Clears the activity's popup reference once the popup window is dismissed, so the activity stops
 * holding it.
 */
package app.invoice.ui.handlers

import android.widget.PopupWindow
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity

/**
 * PopupWindow 关闭监听器
 */
class PopupDismissListener(
    private val activity: AddWriteActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.popupWindow = null
    }
}
