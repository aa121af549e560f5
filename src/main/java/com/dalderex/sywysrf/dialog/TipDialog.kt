/*
 * Shows a tip dialog that is built lazily on the first show and reused afterwards. Each call sets
 * the title and the tip text, then rebinds confirm to dismiss the dialog and call the given
 * callback. The close button only dismisses.
 */
package com.dalderex.sywysrf.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import helper.ui.common.utils.ToastUtils as ToastUtil
import com.dalderex.sywysrf.databinding.DialogTipBinding

class TipDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogTipBinding? = null

    //显示提示对话框
    fun show(tip: String, callback: ConfirmCallback) {
        // Building only once keeps one Dialog and binding per TipDialog, so later calls just
        // refresh the text and listener.
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)
            dialog!!.setContentView(binding!!.root)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setCancelable(true)
            binding!!.close.setOnClickListener { dialog?.dismiss() }
        }
        binding!!.title.text = "提示"
        binding!!.content.text = tip
        // Rebound on every call so confirm runs the newest callback, not the one from the first
        // show.
        binding!!.confirm.setOnClickListener {
            dialog?.dismiss()
            callback.onConfirm()
        }
        dialog!!.show()
        val window: Window? = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes: WindowManager.LayoutParams = window.attributes
            // The width is the screen width minus 60dp, applied after show() on each call.
            attributes.width = ToastUtil.screenWidth(context) - ToastUtil.dp(context, 60f)
            window.attributes = attributes
        }
    }

    interface ConfirmCallback {
        fun onConfirm()
    }
}
