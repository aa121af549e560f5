/*
 * Keeps one Room database per process for Invoice rows at schema version 3, built lazily by
 * getDatabase and reused on every later call. The two migrations each add one column to the
 * piaoBean table, so databases at version 1 or 2 are upgraded in place, step by step.
 */
package com.dalderex.sywysrf.invoice7.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import invoice.dao.InvoiceDao
import invoice.entity.Invoice

@Database(entities = [Invoice::class], version = 3, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {

    abstract fun invoiceDao(): InvoiceDao

    companion object {
        @Volatile
        private var instance: MyRoomDatabase? = null

        /**
         * Room chains migrations by version, so a version-1 database runs MIGRATION_1_2 and then
         * MIGRATION_2_3.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE piaoBean ADD COLUMN userId TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE piaoBean ADD COLUMN invoiceStatus INTEGER NOT NULL DEFAULT 1")
            }
        }

        fun getDatabase(context: Context): MyRoomDatabase {
            // The outer null check skips locking once the database exists. The inner check stops
            // two threads that both saw null from building two instances. applicationContext keeps
            // the singleton from holding an Activity.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        MyRoomDatabase::class.java,
                        "fast_diet_db_invoice7"
                )
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                        .build()
                        .also { instance = it }
            }
        }
    }
}
