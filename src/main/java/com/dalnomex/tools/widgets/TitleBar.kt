/*
 * Builds a title bar in code: a back label on the start edge and a centred title whose text comes
 * from android:text. Tapping the back label finishes the activity found behind the view's context.
 */
package com.dalnomex.tools.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A page's title bar: "返回" at the start closes the page, the title (android:text) sits in the middle.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var tvBack: TextView? = TextView(context).apply {
        text = "返回"
        gravity = Gravity.CENTER_VERTICAL
        // setPadding takes pixels, so 32 is not scaled by screen density.
        setPadding(32, 0, 32, 0)
        setOnClickListener { findActivity(it.context)?.finish() }
    }
    var tvTitle: TextView? = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 17f
    }

    init {
        // Only android:text is requested, so index 0 is that attribute. If the layout omits it,
        // the title is left empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle?.text = a.getText(0)
        a.recycle()
        addView(tvBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until an
     * Activity or a context that is not a wrapper is reached.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
