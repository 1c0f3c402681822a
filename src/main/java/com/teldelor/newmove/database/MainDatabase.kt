/*
 * Room database, schema version 2, whose only table is Setting, accessed through SettingDao.
 */
package com.teldelor.newmove.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Setting::class], version = 2)
abstract class MainDatabase : RoomDatabase() {
    abstract fun getSettingDao(): SettingDao
}
