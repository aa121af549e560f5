/*
 * Builds its two children in code, a spinner above a white caption from resources, centred in a
 * vertical column, so it needs no layout file.
 */
package com.galrozo.weather2sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dalderex.sywysrf.R

/**
 * 加载中: a spinner with a caption; isLoading(false) stops the spinner.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val progressBar = ProgressBar(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(progressBar)
        addView(TextView(context).apply {
            setText(R.string.weather2sdk_loading)
            setTextColor(0xFFFFFFFF.toInt())
        })
    }

    fun isLoading(loading: Boolean) {
        // GONE takes the spinner out of layout, so the caption moves up into its place; the
        // caption stays visible in both states.
        progressBar.visibility = if (loading) VISIBLE else GONE
    }
}
