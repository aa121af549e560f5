/*
 * Wraps a plain Dialog that asks for delete confirmation. It is built on the first show call and
 * reused on later ones. Each show sets the title and rebinds the confirm button to a handler that
 * carries that call's listener. Once the dialog is on screen, its window width becomes the screen
 * width minus 60 dp.
 */
package com.galrozo.dalnevan2.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import helper.ui.common.utils.ToastUtils
import app.dialogs.DeleteDialogCancelClick
import app.dialogs.DeleteDialogConfirmClick
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.databinding.Dalnevan2DialogDeleteBinding

class DialogDeletec(val context: Context) {
    var dialog: Dialog? = null
    var binding: Dalnevan2DialogDeleteBinding? = null

    interface ConfirmListener {
        fun onConfirm()
    }

    fun show(title: String, listener: ConfirmListener) {
        if (dialog == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dalnevan2_dialog_delete, null, false)
            dialog = Dialog(context)
            dialog?.setContentView(binding!!.root)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)

            binding!!.tvCancel.setOnClickListener(DeleteDialogCancelClick(this))
            binding!!.tvConfirm.setOnClickListener(DeleteDialogCancelClick(this))
        }

        binding!!.tvTitle.text = title
        // Replaces the cancel handler attached at creation, so the confirm button always carries
        // the listener from the latest show call.
        binding!!.tvConfirm.setOnClickListener(DeleteDialogConfirmClick(this, listener))

        dialog?.show()
        val window = dialog?.window
        if (window != null) {
            // Passing a null drawable removes the window's default background, leaving only the
            // layout's own background visible.
            window.setBackgroundDrawable(null)
            val params = window.attributes
            params.width = ToastUtils.screenWidth(context) - ToastUtils.dp(context, 60f)
            window.attributes = params
        }
    }
}
