/*
 * Room entity for the schedule_info table that also serves as a row of the schedule list adapter.
 * Every instance reports the same item type.
 */
package com.galrozo.schedulemanage2sdk.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

@Entity(tableName = "schedule_info")
class ScheduleManageTwoInfo(
    var title: String,
    var addrenss: String = "",
    var remark: String = "",
    var startMill: Long = 0L,
    var endMill: Long = 0L,
    var startTime: String = "",
    var endTime: String = "",
    var createTime: Long = System.currentTimeMillis(),//创建时间
    var userId: String = "",//用户
    @PrimaryKey(autoGenerate = true)//自动生成
    val id: Int = 0,//id
) : MultiItemEntity, Serializable {
    /**
     * Always 0, which matches the only layout that ScheduleAdapter registers through
     * addItemType(0, ...).
     */
    override val itemType: Int
        get() = 0
}
