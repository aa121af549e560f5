/*
 * Forwards each click to the binding target together with the source id fixed at construction, so
 * one target can tell its callbacks apart.
 */
package app.calendar.listener

import android.view.View

/**
 * 绑定类的点击回调：把点击连同回调 id 交给绑定类处理。
 */
class CalendarClickListener(private val target: BindingTarget, private val sourceId: Int) : View.OnClickListener {

    interface BindingTarget {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    override fun onClick(v: View) {
        target._internalCallbackOnClick(sourceId, v)
    }
}
