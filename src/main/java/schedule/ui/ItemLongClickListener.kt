/*
 * Long-press handler that asks for confirmation before deleting the pressed schedule. The fragment
 * keeps one tip dialog, created on first use, and its Dialog and binding are inflated only once.
 * Each long press rewrites the texts and the confirm handler with a new ItemPosition, so
 * confirming always targets the row pressed last. DeleteClickListener performs the actual
 * deletion.
 */
package schedule.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoDialogTipBinding
import com.galrozo.schedulemanage2sdk.dialog.ScheduleManageTwoTipDialog
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment
import schedule.dialog.DeleteClickListener

internal class ItemLongClickListener(
    private val fragment: ScheduleManageTwoFragment
) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (fragment.tipDialog == null) {
            fragment.tipDialog = ScheduleManageTwoTipDialog(fragment.requireContext())
        }
        val dialog = fragment.tipDialog
        // Read again and null-checked because a mutable fragment property cannot be smart-cast.
        if (dialog != null) {
            val itemPosition = ItemPosition(
                fragment,
                position
            )
            // 首次使用时创建对话框
            if (dialog.dialog == null) {
                val inflater = LayoutInflater.from(dialog.context)
                dialog.binding = ScheduleManageTwoDialogTipBinding.inflate(inflater)
                dialog.dialog = Dialog(dialog.context)
                dialog.dialog.setContentView(dialog.binding.root)
                dialog.dialog.setCanceledOnTouchOutside(true)
                dialog.dialog.setCancelable(true)
                // Cancel needs no row, so it is wired once, when the dialog is built.
                dialog.binding.tvCancel.setOnClickListener { dialog.dialog.dismiss() }
            }
            dialog.binding.tvTitle.text = "删除日程？"
            dialog.binding.tvContent.text = "删除后无法恢复，确认删除吗？"
            // Replaced on every long press so the handler carries the current position.
            dialog.binding.tvConfirm.setOnClickListener(DeleteClickListener(dialog, itemPosition))
            dialog.dialog.show()
            val window = dialog.dialog.window
            if (window != null) {
                // Removing the window background leaves only the layout's own background visible.
                window.setBackgroundDrawable(null)
                val attributes = window.attributes
                // The width is set after show(), at 80% of screen width; for example, a 1080 px
                // screen gives 864 px.
                attributes.width = (dialog.context.resources.displayMetrics.widthPixels * 0.8f).toInt()
                window.attributes = attributes
            }
        }
        // Returning true consumes the long press, so no ordinary item click follows.
        return true
    }
}
