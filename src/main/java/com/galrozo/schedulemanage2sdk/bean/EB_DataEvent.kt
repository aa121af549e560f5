/*
 * EventBus message; a code of 1 makes the schedule fragment reload its list.
 */
package com.galrozo.schedulemanage2sdk.bean

data class EB_DataEvent(val code: Int, val data: Any? = null)
