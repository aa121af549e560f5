/*
 * Binds FujinItem rows to the item_fujin_l layout through FujinItemBinder.
 */
package com.dalderex.sywysrf.adapter

import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.FujinItem
import com.dalderex.sywysrf.utils.SimpleBaseQuickAdapter

class FujinAdapter : SimpleBaseQuickAdapter<FujinItem>(R.layout.item_fujin_l, FujinItemBinder)
