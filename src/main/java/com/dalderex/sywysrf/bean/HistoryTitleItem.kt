/*
 * Section title row for a history list, reporting type 1 in a multi-type adapter.
 */
package com.dalderex.sywysrf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HistoryTitleItem(var title: String) : MultiItemEntity {
    override val itemType: Int get() = 1
}
