/*
 * Click handler that copies a FujinItem's address to the system clipboard as plain text, then
 * shows a toast saying it was copied.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import helper.ui.common.utils.ToastUtils as ToastUtil
import com.dalderex.sywysrf.bean.FujinItem

class CopyAddressClickListener(private val item: FujinItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val text = item.address
        // An empty address copies nothing. The user gets a toast instead, and the clipboard keeps
        // what it held before.
        if (text.isEmpty()) {
            ToastUtil.showToast(context, "内容为空")
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(context, "已将内容复制到粘贴板")
    }
}
