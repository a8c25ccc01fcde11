/*
 * Persists install commands with Room. Every write acquires a shared prepared statement, binds
 * values in placeholder order, runs inside its own transaction and releases the statement in a
 * finally block; every read maps cursor rows into InstallCommand objects and closes the cursor in
 * a finally block. The single-row reads getCommand and getFirstCommand return null when nothing
 * matches, while getCommands returns an empty list. Ids assigned by SQLite are copied onto each
 * object after construction, since the constructor takes name, package, url and version but no id.
 */
package com.dradenia.playroomstb.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradenia.playroomstb.core.database.entity.InstallCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to install_command_table. Commands are matched by packageName and removed by id.
 */
public final class InstallCommandDao_Impl implements InstallCommandDao {
  /**
   * The database shared by every statement and query here.
   */
  private final RoomDatabase db;

  /**
   * Binds five values in column order: id through nullif, then name, packageName, url and
   * versionName.
   */
  private final EntityInsertionAdapter<InstallCommand> insertionAdapterOfInstallCommand;

  /**
   * SharedSQLiteStatement hands out one compiled statement and takes it back on release, so
   * repeated updates reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateCommand;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public InstallCommandDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfInstallCommand = new EntityInsertionAdapter<InstallCommand>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a command read back and changed be inserted again over its own row. An
        // id of 0 is bound as NULL so SQLite chooses the key for a new command.
        return "INSERT OR REPLACE INTO `install_command_table` (`id`,`name`,`packageName`,`url`,`versionName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InstallCommand value) {
        // An id of 0 becomes NULL and gets a fresh key; an id of 12 replaces row 12 in full, name
        // included.
        stmt.bindLong(1, value.id);
        // Each text column is bound as NULL when its field is null, and the reads turn NULL back
        // into null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.versionName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.versionName);
        }
      }
    };
    this.preparedStmtOfUpdateCommand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the SQL order, so the id is bound last.
        final String _query = "UPDATE install_command_table SET packageName = ?, url = ?, versionName = ? WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM install_command_table WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM install_command_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InstallCommand installCommand) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insert returns nothing, so the caller is not told the key SQLite assigned.
      insertionAdapterOfInstallCommand.insert(installCommand);
      // Without this mark endTransaction rolls the insert back; an exception from insert skips it.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateCommand(final int id, final String packageName, final String url,
      final String versionName) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateCommand.acquire();
    // Slots 1 to 3 take packageName, url and versionName in that order; the name column is never
    // touched by this update.
    if (packageName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, packageName);
    }
    if (url == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, url);
    }
    if (versionName == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, versionName);
    }
    // The int id is widened to a long for binding, so every int value is bound exactly.
    _stmt.bindLong(4, id);
    try {
      db.beginTransaction();
      try {
        // An id with no row updates nothing and raises no error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Released even when the update throws, so the shared statement is free for the next call.
      preparedStmtOfUpdateCommand.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    // An id with no row deletes nothing; the call still succeeds.
    _stmt.bindLong(1, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the try, so only a statement actually obtained gets released.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // Empties the whole queue; on an empty table it affects zero rows.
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
  public List<InstallCommand> getCommands() {
    // Oldest command first.
    final String _sql = "SELECT * FROM install_command_table ORDER BY id ASC";
    // No arguments to bind, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, rather than reading
      // from a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      // getCount() sizes the list up front; an empty table gives an empty list, never null.
      final List<InstallCommand> _result = new ArrayList<InstallCommand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstallCommand _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        // The constructor takes name, packageName, url and versionName in that order; the id is
        // set on the next line.
        _item = new InstallCommand(_tmpName,_tmpPackageName,_tmpUrl,_tmpVersionName);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstallCommand getCommand(final String packageName) {
    // The first stored command for the package, or null when there is none.
    final String _sql = "SELECT * FROM install_command_table WHERE packageName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null package binds NULL, and packageName = NULL matches no row, so the method returns
    // null.
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final InstallCommand _result;
      // moveToFirst is false when no row matched, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result = new InstallCommand(_tmpName,_tmpPackageName,_tmpUrl,_tmpVersionName);
        // The stored id is copied so later update or delete calls can target this row.
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCommandCount() {
    final String _sql = "SELECT COUNT(*) FROM install_command_table";
    // No arguments to bind, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback is only a guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSelectedCommandCount(final String packageName) {
    final String _sql = "SELECT COUNT(*) FROM install_command_table WHERE packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL; packageName = NULL matches no row, so the count is 0 even when rows
    // with a NULL packageName exist.
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
    // Throws if called inside a suspending transaction, where this blocking query is not allowed.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstallCommand getFirstCommand() {
    // The oldest command by id, or null when none is queued.
    final String _sql = "SELECT * FROM install_command_table ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final InstallCommand _result;
      // An empty queue gives null; with ids 3, 5 and 9 queued, the row with id 3 is returned.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result = new InstallCommand(_tmpName,_tmpPackageName,_tmpUrl,_tmpVersionName);
        // The id is copied after construction because the constructor takes none.
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released even if reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: id is an int and the other columns are Strings.
    return Collections.emptyList();
  }
}
