/*
 * Nearby-place entry with a name, an address and a distance, all held as mutable strings.
 */
package com.dalderex.sywysrf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FujinItem(
    var name: String,
    var address: String,
    var distance: String
) : MultiItemEntity {
    /**
     * A constant type 0 gives every entry the same view type.
     */
    override val itemType: Int get() = 0
}
