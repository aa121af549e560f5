package com.dalderex.sywysrf.bean

/**
 * A click posted on EventBus; MainActivity refreshes its tabs when it comes from an add action.
 */
class EB_ClickEvent(private val clickEvent: Boolean, private val clickFromAdd: Boolean) {
    fun isClickEvent(): Boolean = clickEvent

    fun isClickFromAdd(): Boolean = clickFromAdd
}
