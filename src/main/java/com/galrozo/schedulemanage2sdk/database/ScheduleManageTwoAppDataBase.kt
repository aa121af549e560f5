/*
 * Room database holding only the schedule_info table at schema version 1, with access through its
 * DAO.
 */
package com.galrozo.schedulemanage2sdk.database

import androidx.room.Database
import androidx.room.RoomDatabase

import app.schedule.db.ScheduleDao

import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo

@Database(entities = [ScheduleManageTwoInfo::class], version = 1, exportSchema = false)
abstract class ScheduleManageTwoAppDataBase : RoomDatabase() {
    companion object {
        @Volatile
        @JvmField
        var instance: ScheduleManageTwoAppDataBase? = null;
    }

    abstract fun scheduleInfoDao(): ScheduleDao;
}
