/*
 * Asks for confirmation, then removes one history entry from the shared HistoryRepository,
 * notifies listeners and persists the list. The deletion runs inside the lambda handed to the
 * confirm dialog.
 */
package app.ui.click

import android.view.View
import app.core.GroupHistoryItem
import app.core.HistoryItemPredicate
import app.core.HistoryRepository
import app.core.ItemHolder
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.HistoryItem
import helper.ui.common.utils.ToastUtils as ToastUtil

class DeleteHistoryClickListener(private val item: ItemHolder<*, *>) : View.OnClickListener {
   override fun onClick(view: View) {
      val context = view.context
      ToastUtil.showConfirmDialog(
         "删除后将无法恢复，\n确认删除这条翻译记录吗？",
         context, R.drawable.ic_dialog_delete, "删除历史记录",
         confirmText = "确认删除"
      ) {
         val historyItem = item.model as HistoryItem
         val items = arrayOf(historyItem)
         val repository = HistoryRepository.getInstance()
         // Group entries are matched through HistoryItemPredicate. Plain entries are removed by
         // equality, which drops every equal element.
         if (items[0] is GroupHistoryItem) {
            repository.historyList.removeIf(HistoryItemPredicate(items))
         } else {
            repository.historyList.removeAll(listOf(items[0]))
         }
         repository.notifyChanged()
         repository.save()
         ToastUtil.showToast(view.context, "删除成功")
      }
   }
}
