/*
 * Room access to Setting rows as RxJava Singles. insert replaces any row with the same id, update
 * rewrites a row, and getSetting reads the table.
 */
package com.teldelor.newmove.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Single

@Dao
interface SettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: Setting): Single<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(setting: Setting): Single<Int>

    @Query("SELECT * FROM Setting")
    fun getSetting(): Single<Setting>
}
