/*
 * Room entity stored in table "typreRecord" for user-defined or default event types. isSelect, num
 * and srcId have no @ColumnInfo, but Room still maps them as columns under their field names. tian
 * counts whole days between the current instant and time, not from local midnight. For example, 36
 * hours gives 1.
 */
package com.galrozo.dalnevan2.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 类型记录数据
 */
@Entity(tableName = "typreRecord")
class TypreRecord : Serializable {
    /**
     * Left at 0, the id is filled in by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    /**
     * 开始日期
     */
    @ColumnInfo(name = "time")
    var time: Long = 0

    /**
     * 类型名称
     */
    @ColumnInfo(name = "nameType")
    var nameType: String? = null

    /**
     * 是否选中
     */
    var isSelect: Boolean = false

    /**
     * 这个类型的统计数量
     */
    var num: Int = 0

    /**
     * 图标资源ID
     */
    var srcId: Int = 0

    /**
     * 用户ID
     */
    @ColumnInfo(name = "userId")
    var userId: String = ""

    /**
     * 是否默认类型
     */
    @ColumnInfo(name = "isDefault")
    var isDefault: Boolean = false

    /**
     * 从开始日期到今天相差的整天数
     */
    val tian: Int
        get() = ((Math.abs(System.currentTimeMillis() - time) / 1000 / 60 / 60 / 24).toInt())

    override fun toString(): String {
        // Only id, time and nameType are printed, and the other fields are left out.
        return "ThingsRecord{" +
                "id=" + id +
                ", time=" + time +
                ", nameType=" + nameType +
                '}'
    }
}
