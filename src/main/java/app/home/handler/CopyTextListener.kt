/*
 * Click handler that copies the fragment's result text to the system clipboard as plain text and
 * confirms with a toast.
 */
package app.home.handler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.dalderex.sywysrf.ui.home.HomeFragment
import helper.ui.common.utils.ToastUtils as ToastUtil

class CopyTextListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val text = fragment.binding.resultText.text.toString()
        // With an empty result nothing reaches the clipboard; only a toast is shown.
        if (text.isEmpty()) {
            ToastUtil.showToast(context, "")
        } else {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("Label", text))
            ToastUtil.showToast(context, "\u5df2\u5c06\u5185\u5bb9\u590d\u5236\u5230\u7c98\u8d34\u677f")
        }
    }
}
