/*
 * Skin list entry that pairs a resource int with a display name, as view type 0.
 */
package com.dalderex.sywysrf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SkinItem(var res: Int, var name: String) : MultiItemEntity {
    override val itemType: Int get() = 0
}
