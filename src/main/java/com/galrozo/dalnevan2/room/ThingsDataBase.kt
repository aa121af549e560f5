/*
 * Room database holding the ThingsRecord and TypreRecord tables at schema version 1, with one DAO
 * per entity; Room generates the bodies of the abstract DAO getters.
 */
package com.galrozo.dalnevan2.room

import androidx.room.Database
import androidx.room.RoomDatabase
import dalnevan.things.db.ThingsRecordDao
import dalnevan.things.db.TypreRecordDao
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.bean.TypreRecord

@Database(entities = [(ThingsRecord::class), (TypreRecord::class)], version = 1, exportSchema = false)
abstract class ThingsDataBase: RoomDatabase() {

    abstract fun thingsDao(): ThingsRecordDao
    abstract fun typeDao(): TypreRecordDao

}
