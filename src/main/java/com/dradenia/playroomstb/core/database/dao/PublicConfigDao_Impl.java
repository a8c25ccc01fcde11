/*
 * Implements PublicConfigDao over public_table with Room, for two text columns, config and
 * oldConfig. Inserts go through an INSERT OR IGNORE adapter. Updates and deleteAll use shared
 * statements that are compiled once and run in their own transactions. Updates have no WHERE
 * clause, so they rewrite every row. Reads return the row with the highest id, either once or as
 * LiveData that is refreshed whenever public_table changes.
 */
package com.dradenia.playroomstb.core.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradenia.playroomstb.core.database.entity.PublicConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PublicConfigDao_Impl implements PublicConfigDao {
  private final RoomDatabase db;

  /**
   * Binds id, config and oldConfig to the INSERT OR IGNORE statement; built once and reused for
   * every insert.
   */
  private final EntityInsertionAdapter<PublicConfig> insertionAdapterOfPublicConfig;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfUpdateConfig;

  private final SharedSQLiteStatement preparedStmtOfUpdateOldConfig;

  public PublicConfigDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPublicConfig = new EntityInsertionAdapter<PublicConfig>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that conflicts on a unique key, so inserting a PublicConfig
        // whose id already exists leaves the stored row unchanged and raises no error; changes to
        // an existing row have to go through updateConfig or updateOldConfig. nullif sends an id
        // of 0 as NULL.
        return "INSERT OR IGNORE INTO `public_table` (`id`,`config`,`oldConfig`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PublicConfig value) {
        // Parameter positions match the column list: id, config, oldConfig; bindString rejects
        // null, so null strings go through bindNull.
        stmt.bindLong(1, value.id);
        if (value.config == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.config);
        }
        if (value.oldConfig == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.oldConfig);
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM public_table";
        return _query;
      }
    };
    this.preparedStmtOfUpdateConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: config is replaced on every row, including the newest one that the
        // reads return.
        final String _query = "UPDATE public_table SET config = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateOldConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the config update, this rewrites oldConfig on all rows.
        final String _query = "UPDATE public_table SET oldConfig = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PublicConfig publicConfig) {
    db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the adapter throws, endTransaction rolls it back
    // because setTransactionSuccessful was skipped.
    db.beginTransaction();
    try {
      insertionAdapterOfPublicConfig.insert(publicConfig);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the shared statement returns for reuse even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // After this, getPublicConfig returns null and the LiveData emits null until a new row is
        // inserted.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateConfig(final String config) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateConfig.acquire();
    // Binding happens on the acquired statement before the transaction; passing null sets config
    // to NULL on every row.
    if (config == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, config);
    }
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfUpdateConfig.release(_stmt);
    }
  }

  @Override
  public void updateOldConfig(final String oldConfig) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateOldConfig.acquire();
    // A null oldConfig clears that column on all rows rather than being skipped.
    if (oldConfig == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, oldConfig);
    }
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfUpdateOldConfig.release(_stmt);
    }
  }

  @Override
  public PublicConfig getPublicConfig() {
    // Picks the row with the largest id; with rows 2 and 7 stored, row 7 comes back.
    final String _sql = "SELECT * FROM public_table order by id desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfOldConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "oldConfig");
      final PublicConfig _result;
      // With an empty table there is no first row, so the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final String _tmpOldConfig;
        if (_cursor.isNull(_cursorIndexOfOldConfig)) {
          _tmpOldConfig = null;
        } else {
          _tmpOldConfig = _cursor.getString(_cursorIndexOfOldConfig);
        }
        // The constructor takes only the two strings, so id is set afterwards from the cursor.
        _result = new PublicConfig(_tmpConfig,_tmpOldConfig);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PublicConfig> getLivePublicConfig() {
    final String _sql = "SELECT * FROM public_table order by id desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable after every write to public_table and emits the newest row or null;
    // false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"public_table"}, false, new Callable<PublicConfig>() {
      @Override
      public PublicConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfOldConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "oldConfig");
          final PublicConfig _result;
          if (_cursor.moveToFirst()) {
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final String _tmpOldConfig;
            if (_cursor.isNull(_cursorIndexOfOldConfig)) {
              _tmpOldConfig = null;
            } else {
              _tmpOldConfig = _cursor.getString(_cursorIndexOfOldConfig);
            }
            _result = new PublicConfig(_tmpConfig,_tmpOldConfig);
            _result.id = _cursor.getInt(_cursorIndexOfId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query is reused by later runs of this callable.
          _cursor.close();
        }
      }

      // The shared query is released once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because both config columns and the id bind directly as text
   * and integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
