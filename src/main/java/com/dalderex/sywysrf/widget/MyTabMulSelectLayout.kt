/*
 * RecyclerView for multi-select tabs that holds, as plain public properties, a selection cap, a
 * position-list callback and the current selected positions.
 */
package com.dalderex.sywysrf.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 说明：支持多选的Tab布局
 */
class MyTabMulSelectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    var maxSelectSize: Int = 0
    var curPosChange: ((list: List<Int>) -> Unit)? = null

    var curSelectPos: List<Int> = ArrayList()

}
