/*
 * Holds an optional resource id, which is null when none is given.
 */
package com.dalderex.sywysrf.bean

class GuideBean(var resId: Int? = null)
