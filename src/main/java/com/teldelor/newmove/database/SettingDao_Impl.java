/*
 * Data access for the Setting table, exposed as RxJava Singles. The constructor prepares two
 * statement adapters over the shared RoomDatabase: INSERT OR REPLACE for insert, and UPDATE keyed
 * by id for update. Each write wraps its adapter call in a transaction inside the Single's
 * callable, so nothing touches the database until subscription. getSetting reads only the row with
 * id 1 and maps it to a Setting, or fails with EmptyResultSetException when that row is absent.
 */
package com.teldelor.newmove.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SettingDao_Impl implements SettingDao {
  private final RoomDatabase database;

  /**
   * Because the insert statement uses REPLACE, inserting a Setting whose id already exists
   * overwrites that row.
   */
  private final EntityInsertionAdapter<Setting> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Setting> updateAdapter;

  public SettingDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Setting>(database) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 4 are id, region, language and cityCode, and bind must fill them in
        // that order.
        return "INSERT OR REPLACE INTO `Setting` (`id`,`region`,`language`,`cityCode`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Setting entity) {
        statement.bindLong(1, entity.getId());
        // A null region or language is bound as NULL, which the table's NOT NULL columns then
        // reject.
        if (entity.getRegion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegion());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLanguage());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCityCode());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Setting>(database) {
      @Override
      protected String createQuery() {
        // Parameter 5 is the WHERE id. bind fills both it and parameter 1 from getId, so an update
        // can never move a row to another id. For example, Setting(1, "EU", "en", null) becomes
        // SET id = 1 ... WHERE id = 1.
        return "UPDATE OR ABORT `Setting` SET `id` = ?,`region` = ?,`language` = ?,`cityCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Setting entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegion());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLanguage());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCityCode());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, and read by MainDatabase_Impl.getRequiredTypeConverters.
    return Collections.emptyList();
  }

  @Override
  public Single update(final Setting setting) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Nothing runs until the Single is subscribed. If handle throws, setTransactionSuccessful is
        // skipped, while endTransaction still runs through finally.
        database.beginTransaction();
        try {
          // handle returns the count of updated rows: 0 when no row has that id, otherwise 1.
          final Integer _result = updateAdapter.handle(setting);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single insert(final Setting setting) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        // This follows the same pattern as update: if insertAndReturnId throws,
        // setTransactionSuccessful is skipped, and endTransaction runs regardless.
        database.beginTransaction();
        try {
          // The returned rowid equals id, because id is an INTEGER primary key and so aliases the
          // rowid. Inserting id 1 yields 1.
          final Long _result = insertionAdapter.insertAndReturnId(setting);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Setting> getSetting() {
    // The lowercase table name still matches Setting, because SQLite table names are
    // case-insensitive. Only id 1 is read, so a setting saved under another id is never returned.
    // There are no bind arguments, hence 0.
    final String _sql = "SELECT * FROM setting WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same query object is reused each time the Single is subscribed, and the callable runs on
    // each subscription.
    return RxRoom.createSingle(new Callable<Setting>() {
      @Override
      public Setting call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * fixes no column order. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final Setting _result;
          // With no matching row, _result stays null and the check below turns it into an error.
          // This matters because a Single cannot emit null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRegion;
            // The null checks run even for NOT NULL columns and simply pass through whatever the
            // row holds.
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            _result = new Setting(_tmpId,_tmpRegion,_tmpLanguage,_tmpCityCode);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Runs on both success and the empty-result throw, so the cursor never outlives the
          // call.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to RoomSQLiteQuery's pool only when this callable is finalized,
        // which keeps it usable across repeated subscriptions.
        _statement.release();
      }
    });
  }
}
