/*
 * Holds a nullable Dialog and DialogTipBinding; nothing in this class creates or shows them.
 */
package com.dalderex.sywysrf.dialog

import android.app.Dialog
import android.content.Context
import com.dalderex.sywysrf.databinding.DialogTipBinding

//提示对话框
class TipNormalDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogTipBinding? = null
}
