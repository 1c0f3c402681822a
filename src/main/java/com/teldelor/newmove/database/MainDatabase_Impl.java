/*
 * Room database implementation holding one table, Setting. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and validates the schema, then passes it to the configured SQLite
 * open helper factory. When the database opens, the delegate stores it and starts the invalidation
 * tracker from createInvalidationTracker, which watches only Setting. getSettingDao lazily builds
 * one SettingDao_Impl bound to this database. No auto-migrations, migration specs or type
 * converters are declared.
 */
package com.teldelor.newmove.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Volatile so that the unlocked first read in getSettingDao sees a fully constructed DAO that
   * another thread published.
   */
  private volatile SettingDao _settingDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views exist, so change tracking covers
    // the single table named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Setting");
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SettingDao_Impl reports an empty converter list, so this map holds one key with an empty
    // list.
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version. The first hash string passed below must equal the identity_hash
    // written in createAllTables, so a schema change updates both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db2) {
        // Framework SQLiteDatabase instances go through the New Relic instrumentation
        final boolean _isSQLite3Instance = (Object) _db2 instanceof SQLiteDatabase;
        // The instanceof result is computed once and reused for all three statements. Framework
        // instances go through SQLiteInstrumentation, and all others go through execSQL with the same
        // SQL text.
        if(!_isSQLite3Instance)
            _db2.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`id` INTEGER NOT NULL, `region` TEXT NOT NULL, `language` TEXT NOT NULL, `cityCode` TEXT, PRIMARY KEY(`id`))");
        else
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db2, "CREATE TABLE IF NOT EXISTS `Setting` (`id` INTEGER NOT NULL, `region` TEXT NOT NULL, `language` TEXT NOT NULL, `cityCode` TEXT, PRIMARY KEY(`id`))");
        if(!_isSQLite3Instance)
            _db2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        else
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db2, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        if(!_isSQLite3Instance)
            _db2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5db4a809ae7c133f7c150b81017286fd')");
        else
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db2, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5db4a809ae7c133f7c150b81017286fd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db2) {
        // Only Setting is dropped here. room_master_table is left in place, and the registered
        // callbacks are then told that a destructive migration happened.
        if(!((Object) _db2 instanceof SQLiteDatabase))
            _db2.execSQL("DROP TABLE IF EXISTS `Setting`");
        else
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db2, "DROP TABLE IF EXISTS `Setting`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db2);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db2) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db2);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db2) {
        // mDatabase is assigned before the invalidation tracker is initialised and before user
        // callbacks run.
        mDatabase = _db2;
        internalInitInvalidationTracker(_db2);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db2);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db2) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db2) {
        // FTS sync triggers are dropped before any migration runs. onPostMigrate then has nothing
        // to restore.
        DBUtil.dropFtsSyncTriggers(_db2);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db2) {
        // Expected columns mirror the CREATE TABLE text. The boolean is NOT NULL, true for every
        // column except cityCode, and the next number is the primary key position: 1 for id and 0
        // elsewhere.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSetting.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsSetting.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsSetting.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("Setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        // Reads the table's actual shape from the open database. Any difference in columns, keys
        // or indices yields an invalid result whose message names the entity class and shows both
        // the expected and the found schema.
        final TableInfo _existingSetting = TableInfo.read(_db2, "Setting");
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "Setting(com.teldelor.newmove.database.Setting).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5db4a809ae7c133f7c150b81017286fd", "bf04a096afb0a4bac6d630ab01c8bfec");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Empties only Setting. The false argument matches the absence of foreign keys in the schema.
    super.performClear(false, "Setting");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations exist, so the list is empty whatever specs are passed.
    return new ArrayList();
  }

  @Override
  public SettingDao getSettingDao() {
    // Fast path without locking once the DAO exists.
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // instance.
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }
}
