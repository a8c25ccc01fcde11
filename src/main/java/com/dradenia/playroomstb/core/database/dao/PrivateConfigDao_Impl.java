/*
 * Stores and reads one configuration record in the private_table SQLite table through Room. Writes
 * go through an insert-or-replace adapter or through single-column UPDATE statements. Each
 * statement is compiled once in the constructor, reused across calls and run inside its own
 * transaction. Reads return the row with the highest id, either once through getPrivateConfig or
 * as LiveData that re-queries whenever private_table changes. The updates have no WHERE clause, so
 * they change every row, while reads see only the newest one. After deleteAll, reads yield null
 * until the next insert.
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

import com.dradenia.playroomstb.core.database.entity.PrivateConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PrivateConfigDao_Impl implements PrivateConfigDao {
  /**
   * Database that every statement and query here runs against; its transactions wrap each write
   * and its invalidation tracker drives the LiveData read.
   */
  private final RoomDatabase db;

  /**
   * Binds a PrivateConfig's seven fields to the INSERT OR REPLACE statement; built once and reused
   * for every insert.
   */
  private final EntityInsertionAdapter<PrivateConfig> insertionAdapterOfPrivateConfig;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  /**
   * Each of these shared statements sets one column on all rows, since none has a WHERE clause;
   * acquire hands out the compiled statement and a matching release is needed before it can be
   * handed out again for reuse.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateAspectRatio;

  private final SharedSQLiteStatement preparedStmtOfUpdateSettingsPageCode;

  private final SharedSQLiteStatement preparedStmtOfUpdateServerUrl;

  private final SharedSQLiteStatement preparedStmtOfUpdateServerType;

  private final SharedSQLiteStatement preparedStmtOfUpdateLocalServerVersion;

  private final SharedSQLiteStatement preparedStmtOfUpdateVersion;

  public PrivateConfigDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPrivateConfig = new EntityInsertionAdapter<PrivateConfig>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique key and writes the
        // new one, so inserting with an existing id overwrites that row. nullif sends a bound id
        // of 0 as NULL, so an entity whose id was never set is not stored under key 0; an id of 5
        // stays 5 and replaces row 5.
        return "INSERT OR REPLACE INTO `private_table` (`id`,`serverType`,`url`,`settingsPageCode`,`aspectRatio`,`localServerVersion`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrivateConfig value) {
        // Parameter positions must match the column list above: id, serverType, url,
        // settingsPageCode, aspectRatio, localServerVersion, version.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so serverType is stored as 1 for true and 0 for false; the
        // readers below treat any nonzero value as true.
        _tmp = value.serverType ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Null strings go through bindNull because bindString rejects null; the same pattern
        // repeats for each nullable text column.
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.settingsPageCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.settingsPageCode);
        }
        if (value.aspectRatio == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.aspectRatio);
        }
        if (value.localServerVersion == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.localServerVersion);
        }
        stmt.bindLong(7, value.version);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM private_table";
        return _query;
      }
    };
    this.preparedStmtOfUpdateAspectRatio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE private_table SET aspectRatio = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateSettingsPageCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE private_table SET settingsPageCode = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateServerUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE private_table SET url = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateServerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE private_table SET serverType = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateLocalServerVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE private_table SET localServerVersion = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE private_table SET version = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PrivateConfig privateConfig) {
    db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    db.beginTransaction();
    try {
      insertionAdapterOfPrivateConfig.insert(privateConfig);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns for reuse even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // Removes every row; afterwards getPrivateConfig returns null and the LiveData emits null
        // until something is inserted again.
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
  public void updateAspectRatio(final String aspectRatio) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateAspectRatio.acquire();
    // Binding happens on the acquired statement before the try; a null aspect ratio sets the
    // column to NULL on every row.
    if (aspectRatio == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, aspectRatio);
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
      preparedStmtOfUpdateAspectRatio.release(_stmt);
    }
  }

  @Override
  public void updateSettingsPageCode(final String settingsPageCode) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSettingsPageCode.acquire();
    // Same null handling as the aspect ratio update: null clears settingsPageCode on all rows.
    if (settingsPageCode == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, settingsPageCode);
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
      preparedStmtOfUpdateSettingsPageCode.release(_stmt);
    }
  }

  @Override
  public void updateServerUrl(final String url) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateServerUrl.acquire();
    // A null url clears the url column on all rows rather than being skipped.
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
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
      preparedStmtOfUpdateServerUrl.release(_stmt);
    }
  }

  @Override
  public void updateServerType(final boolean serverType) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateServerType.acquire();
    final int _tmp;
    // Same 1/0 mapping as the insert adapter, so updateServerType(true) binds 1 and a later read
    // turns it back into true.
    _tmp = serverType ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfUpdateServerType.release(_stmt);
    }
  }

  @Override
  public void updateLocalServerVersion(final String localServerVersion) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateLocalServerVersion.acquire();
    // A null version string clears localServerVersion on all rows.
    if (localServerVersion == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, localServerVersion);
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
      preparedStmtOfUpdateLocalServerVersion.release(_stmt);
    }
  }

  @Override
  public void updateVersion(final int version) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateVersion.acquire();
    // Example: updateVersion(3) runs UPDATE private_table SET version = 3, so every row, including
    // the one the reads return, gets version 3.
    _stmt.bindLong(1, version);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfUpdateVersion.release(_stmt);
    }
  }

  @Override
  public PrivateConfig getPrivateConfig() {
    // Sorting by id descending with LIMIT 1 picks the row with the largest id; with rows 1 and 4
    // present, row 4 is returned.
    final String _sql = "SELECT * FROM private_table order by id desc LIMIT 1";
    // The query takes no bind arguments; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name, so they do not depend on the table's column order;
      // getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSettingsPageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPageCode");
      final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
      final int _cursorIndexOfLocalServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localServerVersion");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final PrivateConfig _result;
      // An empty table leaves the cursor without a first row, and the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        final boolean _tmpServerType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfServerType);
        // Any nonzero stored value reads back as true, matching the 1/0 binding on write.
        _tmpServerType = _tmp != 0;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpSettingsPageCode;
        if (_cursor.isNull(_cursorIndexOfSettingsPageCode)) {
          _tmpSettingsPageCode = null;
        } else {
          _tmpSettingsPageCode = _cursor.getString(_cursorIndexOfSettingsPageCode);
        }
        final String _tmpAspectRatio;
        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
          _tmpAspectRatio = null;
        } else {
          _tmpAspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
        }
        final String _tmpLocalServerVersion;
        if (_cursor.isNull(_cursorIndexOfLocalServerVersion)) {
          _tmpLocalServerVersion = null;
        } else {
          _tmpLocalServerVersion = _cursor.getString(_cursorIndexOfLocalServerVersion);
        }
        final int _tmpVersion;
        // version is read as a primitive int with no null check, unlike the text columns.
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        // The constructor takes every field except id, so id is assigned afterwards from the
        // cursor.
        _result = new PrivateConfig(_tmpServerType,_tmpUrl,_tmpSettingsPageCode,_tmpAspectRatio,_tmpLocalServerVersion,_tmpVersion);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PrivateConfig> getLivePrivateConfig() {
    // Same newest-row query as getPrivateConfig, but this query object is kept and reused by every
    // run of the callable below.
    final String _sql = "SELECT * FROM private_table order by id desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches private_table: after any write to it, such as an update or deleteAll,
    // the callable runs again and the LiveData emits the new row or null; false means the read is
    // not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"private_table"}, false, new Callable<PrivateConfig>() {
      @Override
      public PrivateConfig call() throws Exception {
        // Runs each time the LiveData is active and the watched table has changed, not on the
        // thread that called getLivePrivateConfig.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSettingsPageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsPageCode");
          final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
          final int _cursorIndexOfLocalServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localServerVersion");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final PrivateConfig _result;
          if (_cursor.moveToFirst()) {
            final boolean _tmpServerType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfServerType);
            _tmpServerType = _tmp != 0;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSettingsPageCode;
            if (_cursor.isNull(_cursorIndexOfSettingsPageCode)) {
              _tmpSettingsPageCode = null;
            } else {
              _tmpSettingsPageCode = _cursor.getString(_cursorIndexOfSettingsPageCode);
            }
            final String _tmpAspectRatio;
            if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
              _tmpAspectRatio = null;
            } else {
              _tmpAspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
            }
            final String _tmpLocalServerVersion;
            if (_cursor.isNull(_cursorIndexOfLocalServerVersion)) {
              _tmpLocalServerVersion = null;
            } else {
              _tmpLocalServerVersion = _cursor.getString(_cursorIndexOfLocalServerVersion);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result = new PrivateConfig(_tmpServerType,_tmpUrl,_tmpSettingsPageCode,_tmpAspectRatio,_tmpLocalServerVersion,_tmpVersion);
            _result.id = _cursor.getInt(_cursorIndexOfId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query has to stay usable for the next run.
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
   * No type converters are needed, because every column maps directly to a long, int or text
   * binding.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
