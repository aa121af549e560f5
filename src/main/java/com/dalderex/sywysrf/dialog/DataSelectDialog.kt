package com.dalderex.sywysrf.dialog

import android.content.Context

//单个数据选择对话框
class DataSelectDialog(context: Context)
