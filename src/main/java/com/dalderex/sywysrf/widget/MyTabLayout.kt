package com.dalderex.sywysrf.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

// placeholder (infra): the tab row of the history and tab pages; the shell area adds its members.
class MyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
