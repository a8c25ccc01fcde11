/*
 * Persists delete commands with Room. Writes acquire a shared statement, run it in their own
 * transaction and always release it; reads open a cursor, map the rows and always close it. An
 * inserted command with id 0 gets a key chosen by SQLite, and reads copy the stored id onto each
 * DeleteCommand after construction, since the constructor takes only the package name. Counts come
 * from COUNT(*) queries read from the first column.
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

import com.dradenia.playroomstb.core.database.entity.DeleteCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to delete_command_table. Commands are counted by packageName and removed by id.
 */
public final class DeleteCommandDao_Impl implements DeleteCommandDao {
  /**
   * The database shared by all statements and queries here.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DeleteCommand> insertionAdapterOfDeleteCommand;

  /**
   * Reused across calls through acquire and release; it deletes one command by id.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public DeleteCommandDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDeleteCommand = new EntityInsertionAdapter<DeleteCommand>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is bound as NULL so SQLite chooses the key for a new command.
        return "INSERT OR REPLACE INTO `delete_command_table` (`id`,`packageName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeleteCommand value) {
        // With nullif, id 0 becomes NULL and gets a fresh key; an id of 7 stays 7 and, through OR
        // REPLACE, overwrites row 7.
        stmt.bindLong(1, value.id);
        // A null packageName is stored as NULL.
        if (value.packageName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageName);
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delete_command_table WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delete_command_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeleteCommand deleteCommand) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insert returns nothing, so the caller is not told the key SQLite assigned.
      insertionAdapterOfDeleteCommand.insert(deleteCommand);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    // An id with no row deletes nothing and raises no error.
    _stmt.bindLong(1, id);
    try {
      db.beginTransaction();
      try {
        // An exception skips setTransactionSuccessful, so endTransaction rolls the delete back.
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
  public List<DeleteCommand> getCommands() {
    // Oldest command first.
    final String _sql = "SELECT * FROM delete_command_table ORDER BY id ASC";
    // No arguments to bind, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      // An empty queue gives an empty list, never null.
      final List<DeleteCommand> _result = new ArrayList<DeleteCommand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeleteCommand _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        // The constructor sets only packageName; the id is copied from the row on the next line.
        _item = new DeleteCommand(_tmpPackageName);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCommandCount() {
    final String _sql = "SELECT COUNT(*) FROM delete_command_table";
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
    final String _sql = "SELECT COUNT(*) FROM delete_command_table WHERE packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL; packageName = NULL matches no row, so the count is 0 even when rows
    // with a NULL packageName exist.
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: id and packageName are an int and a String.
    return Collections.emptyList();
  }
}
