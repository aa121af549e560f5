/*
 * Holds a nullable Dialog and DialogCommonBinding; nothing in this class creates or shows them.
 */
package com.dalderex.sywysrf.dialog

import android.app.Dialog
import android.content.Context
import com.dalderex.sywysrf.databinding.DialogCommonBinding

//通用对话框
class CommonDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogCommonBinding? = null
}
