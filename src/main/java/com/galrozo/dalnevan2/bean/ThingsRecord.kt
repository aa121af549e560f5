/*
 * Room entity stored in table "record", one row per tracked event with its start time, name, icon,
 * classify label, restart mode, top flag, tip and userId. tian is not a column and is recomputed
 * on each read: it takes the absolute milliseconds between today's local midnight and time and
 * truncates them to whole days. For example, a time 2.5 days before midnight gives 2. Because of
 * the absolute value, a time after midnight also counts upward.
 */
package com.galrozo.dalnevan2.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 记录数据
 */
@Entity(tableName = "record")
class ThingsRecord : Serializable {
    /**
     * Left at 0, the id is filled in by Room on insert because autoGenerate is set.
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
     * 事件名称
     */
    @ColumnInfo(name = "things")
    var things: String? = null

    /**
     * 事件图标
     */
    @ColumnInfo(name = "thinhgsSrc")
    var thinhgsSrc = 0

    /**
     * 类型
     */
    @ColumnInfo(name = "classify")
    var classify = ""

    /**
     * 循环方式，默认为1
     */
    @ColumnInfo(name = "restart")
    var restart = 1

    /**
     * 是否置顶
     */
    @ColumnInfo(name = "top")
    var top = false

    /**
     * 温馨提示语
     */
    @ColumnInfo(name = "tip")
    var tip: String? = null

    /**
     * 用户ID
     */
    @ColumnInfo(name = "userId")
    var userId: String = ""

    /**
     * 从开始日期到今天相差的整天数
     */
    val tian: Int
        get() = ((Math.abs(java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - time) / 1000 / 60 / 60 / 24).toInt())

    /**
     * Lists every column field but not the derived tian.
     */
    override fun toString(): String {
        // Null things or tip print as 'null' inside the quotes.
        return "ThingsRecord{" +
                "id=" + id +
                ", time=" + time +
                ", things='" + things + '\'' +
                ", thinhgsSrc=" + thinhgsSrc +
                ", classify=" + classify +
                ", restart=" + restart +
                ", top=" + top +
                ", tip='" + tip + '\'' +
                ", userId='" + userId + '\'' +
                '}'
    }
}
