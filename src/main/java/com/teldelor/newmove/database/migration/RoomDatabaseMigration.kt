/*
 * Holds Room migrations. MIGRATION_1_2 upgrades version 1 to 2 by adding the nullable cityCode
 * text column to Setting, so existing rows get null.
 */
package com.teldelor.newmove.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import timber.log.Timber

class RoomDatabaseMigration {

    companion object {
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.d("RoomDatabaseMigration Migration 1 to 2")
                database.execSQL("ALTER TABLE Setting ADD COLUMN cityCode TEXT")
            }
        }
    }
}
