/*
 * ViewPager whose swiping depends on canScroll: while it is false, both touch hooks return false,
 * so the pager neither intercepts nor consumes gestures.
 */
package com.dalderex.sywysrf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 说明：能控制左右滑动的ViewPager
 */
class ScrollControlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Starts false, so swiping stays off until set true.
     */
    var canScroll = false

    /*滑动事件的处理*/
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (canScroll) super.onInterceptTouchEvent(event) else false
    }

    /*触摸事件的处理*/
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (canScroll) super.onTouchEvent(event) else false
    }
}
