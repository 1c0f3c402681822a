package com.teldelor.newmove.database

import android.content.Context

import androidx.room.Room

import com.teldelor.newmove.database.migration.RoomDatabaseMigration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * Not scoped, so each injection builds a new database. The file is named "MainDatabase".
     */
    @Provides
    fun provideMainDatabase(
        context: Context
    ) = Room.databaseBuilder(
        context,
        MainDatabase::class.java,
        MainDatabase::class.java.simpleName
    )
        .addMigrations(RoomDatabaseMigration.MIGRATION_1_2)
        .build()
}
