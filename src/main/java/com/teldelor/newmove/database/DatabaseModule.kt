package com.teldelor.newmove.database

import android.content.Context

import androidx.room.Room

import com.teldelor.newmove.database.migration.RoomDatabaseMigration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * Scoped to the singleton component, so all injections share one database. The file is named "MainDatabase".
     */
    @Provides
    @Singleton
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
