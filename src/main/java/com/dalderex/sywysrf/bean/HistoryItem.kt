/*
 * Serializable history record that stores the source and translated text, an audio path and
 * duration, and the two language types. It also extends BaseModel.
 */
package com.dalderex.sywysrf.bean

import app.core.BaseModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * addTime defaults to the current time in milliseconds when the object is constructed, unless the
 * caller passes a value.
 */
class HistoryItem(var src: String, var trans: String, var audioPath: String, var audioTime: Long, var srcType: String, var transType: String, var addTime: Long = System.currentTimeMillis()) :
    BaseModel(), MultiItemEntity, Serializable {
    /**
     * Type 0 sets these rows apart from HistoryTitleItem, which reports type 1.
     */
    override val itemType: Int get() = 0
}
