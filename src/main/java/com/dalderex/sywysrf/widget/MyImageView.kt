/*
 * An AppCompatImageView with the three constructors that XML inflation needs, and no behaviour of
 * its own.
 */
package com.dalderex.sywysrf.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class MyImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)
