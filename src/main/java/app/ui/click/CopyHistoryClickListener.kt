/*
 * Copies the translation text of a history row to the system clipboard when clicked, and shows a
 * toast in both outcomes. The row's model is cast to HistoryItem, so any other model type throws
 * ClassCastException.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.core.ItemHolder
import com.dalderex.sywysrf.bean.HistoryItem
import helper.ui.common.utils.ToastUtils as ToastUtil

class CopyHistoryClickListener(private val item: ItemHolder<*, *>) : View.OnClickListener {
   override fun onClick(view: View) {
      val context: Context = view.context
      val trans = (item.model as HistoryItem).trans
      // An empty translation leaves the clipboard untouched.
      if (trans.isEmpty()) {
         ToastUtil.showToast(context, "内容为空")
      } else {
         (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("Label", trans),
         )
         ToastUtil.showToast(context, "已将内容复制到粘贴板")
      }
   }
}
