/*
 * Asks for confirmation before deleting the selected invoices. Outside batch mode the tap does
 * nothing, and with nothing selected a toast asks the user to pick invoices. Otherwise the
 * selected ids are snapshotted and a dialog is shown with the count in its title. Its cancel
 * control just closes the dialog, and its confirm control hands the dialog, the folder and the ids
 * to DeleteConfirmListener.
 */
package app.invoice.ui.handlers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import helper.ui.common.utils.ToastUtils
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class InvoiceDeleteSelectedClickListener(private val folder: InvoiceFolderActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!folder.isBatchMode) {
            return
        }
        if (folder.selectedIds.isEmpty()) {
            ToastUtils.showToast(folder, "请选择要删除的发票")
            return
        }

        // toList copies the ids now, so later changes to selectedIds alter neither the count shown
        // nor the ids handed to the confirm listener.
        val selected = folder.selectedIds.toList()
        val dialog = Dialog(folder)
        val dialogView = LayoutInflater.from(folder).inflate(R.layout.delete_layout, null, false)
        dialog.setContentView(dialogView)
        dialogView.findViewById<TextView>(R.id.show_title).text = buildString {
            append("确定删除已选中的 ")
            append(selected.size)
            append(" 张发票吗？")
        }
        dialogView.findViewById<TextView>(R.id.show_cancel).setOnClickListener(DialogDismissClickListener(dialog))
        dialogView.findViewById<LinearLayout>(R.id.show_define).setOnClickListener(DeleteConfirmListener(dialog, folder, selected))
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Window settings are applied after show(). They remove the default background, stretch
        // the dialog to full width and set the dim behind it to 0.36.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val layoutParams = attributes
            layoutParams.dimAmount = 0.36f
            attributes = layoutParams
        }
    }
}
