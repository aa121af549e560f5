package com.galrozo.weather2sdk.dialog

import android.app.Dialog
import android.content.Context
import com.galrozo.weather2sdk.databinding.Weather2sdkDialogTipBinding

//提示对话框
class TipNormalDialog(val context: Context) {
    /**
     * Both stay null until assigned; LocationPermissionClickListener creates them on first use.
     */
    var dialog: Dialog? = null
    var binding: Weather2sdkDialogTipBinding? = null
}
