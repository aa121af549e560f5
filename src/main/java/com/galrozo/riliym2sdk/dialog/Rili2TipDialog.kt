/*
 * Holds an optional dialog and its tip-layout binding, both null until assigned, plus a
 * no-argument confirm callback interface.
 */
package com.galrozo.riliym2sdk.dialog

import android.app.Dialog
import android.content.Context

import com.galrozo.riliym2sdk.databinding.Rili2DialogTipBinding

class Rili2TipDialog(val context: Context) {

    var dialog: Dialog? = null
    var binding: Rili2DialogTipBinding? = null

    interface ConfirmAction {
        fun onAction()
    }
}
