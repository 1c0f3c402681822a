/*
 * Exercises MainDatabase as DatabaseModule builds it: the setting DAO's read of an empty table, an
 * insert that replaces the single row, and opening a version-one file written with plain SQLite.
 * open records each database so the @After step closes it whichever case ran. DAO calls are
 * subscribed on the IO scheduler, and the test blocks until they finish.
 */
package com.teldelor.newmove.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private var database: MainDatabase? = null

    /**
     * Stored so close() can release it; a case that fails before opening leaves it null.
     */
    private fun open(): MainDatabase = DatabaseModule().provideMainDatabase(context).also { database = it }

    @After
    fun close() {
        database?.close()
    }

    @Test
    fun savedSettingIsReadBackAndAnInsertReplacesTheOneRow() {
        val dao = open().getSettingDao()

        // With no row yet, getSetting ends in EmptyResultSetException rather than a value;
        // awaitDone waits at most five seconds.
        val empty = dao.getSetting().subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS)
        empty.assertError(EmptyResultSetException::class.java)

        dao.insert(Setting(region = "HK", language = "en")).subscribeOn(Schedulers.io()).blockingGet()
        // This second insert replaces the first: the read below expects one row with id 1 and the
        // SG values.
        dao.insert(Setting(region = "SG", language = "zh", cityCode = "SIN")).subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(Setting(1, "SG", "zh", "SIN"), dao.getSetting().subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun versionOneFileIsMigratedKeepingItsSetting() {
        // The path uses the name the open code is expected to use; with any other name, open()
        // would create a new empty database and the read would fail.
        val file = context.getDatabasePath(MainDatabase::class.java.simpleName)
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // The version-one table has no cityCode column.
            execSQL("CREATE TABLE `Setting` (`id` INTEGER NOT NULL, `region` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))")
            insert("Setting", null, ContentValues().apply {
                put("id", 1)
                put("region", "HK")
                put("language", "en")
            })
            // A user version of 1 makes opening run the migration from version 1.
            version = 1
            close()
        }

        val setting = open().getSettingDao().getSetting().subscribeOn(Schedulers.io()).blockingGet()

        // The row keeps its values, and cityCode, which the old table lacked, reads null.
        assertEquals(Setting(1, "HK", "en", null), setting)
    }
}
