package com.dalderex.sywysrf.dialog

import android.content.Context

//日期选择对话框
class DataPickerDialog(context: Context)
