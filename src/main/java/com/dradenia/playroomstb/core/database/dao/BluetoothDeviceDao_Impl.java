/*
 * Stores Bluetooth devices with Room. Each write acquires a shared prepared statement, binds its
 * arguments in placeholder order, runs it inside its own transaction and releases the statement in
 * a finally block, so an exception rolls the write back and the statement still returns for reuse.
 * Reads map every cursor row into a BluetoothDeviceEntity, turning the connected integer back into
 * a boolean and keeping a NULL name as null. The live read registers the same query with the
 * invalidation tracker instead of running it once.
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

import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to bluetooth_device_table. Rows are keyed by address, which every update and delete
 * matches.
 */
public final class BluetoothDeviceDao_Impl implements BluetoothDeviceDao {
  /**
   * The database every statement and query here runs against.
   */
  private final RoomDatabase db;

  /**
   * Builds and binds the INSERT for whole entities; only insert() uses it.
   */
  private final EntityInsertionAdapter<BluetoothDeviceEntity> insertionAdapterOfBluetoothDeviceEntity;

  /**
   * SharedSQLiteStatement hands out one compiled statement and takes it back on release, so
   * repeated calls reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfDeleteDevice;

  private final SharedSQLiteStatement preparedStmtOfUpdateConnectionState;

  private final SharedSQLiteStatement preparedStmtOfUpdateBatteryLevel;

  public BluetoothDeviceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The adapter binds four values in column order: address, name, connected, batteryLevel.
    this.insertionAdapterOfBluetoothDeviceEntity = new EntityInsertionAdapter<BluetoothDeviceEntity>(__db) {
      @Override
      protected String createQuery() {
        // The address is the primary key, so inserting a known device replaces its row.
        return "INSERT OR REPLACE INTO `bluetooth_device_table` (`address`,`name`,`connected`,`batteryLevel`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BluetoothDeviceEntity value) {
        // address is NOT NULL in the table, so it is bound without a null branch.
        stmt.bindString(1, value.address);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.connected ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The level is stored as given; no range is checked here.
        stmt.bindLong(4, value.batteryLevel);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bluetooth_device_table";
        return _query;
      }
    };
    this.preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bluetooth_device_table WHERE address = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateConnectionState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the SQL order, so the address is bound last.
        final String _query = "UPDATE bluetooth_device_table SET connected = ? WHERE address = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateBatteryLevel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bluetooth_device_table SET batteryLevel = ? WHERE address = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BluetoothDeviceEntity bluetoothDeviceEntity) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfBluetoothDeviceEntity.insert(bluetoothDeviceEntity);
      // Without this mark endTransaction rolls the insert back; an exception from insert skips it.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired outside the try, so the finally block releases only a statement that was actually
    // obtained.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // Deletes every row; on an empty table it simply affects zero rows.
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
  public void deleteDevice(final String address) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteDevice.acquire();
    // A null address binds NULL, and address = NULL is never true in SQL, so no row is deleted.
    if (address == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, address);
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
      preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  @Override
  public void updateConnectionState(final String address, final boolean connected) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateConnectionState.acquire();
    final int _tmp;
    _tmp = connected ? 1 : 0;
    // connected goes into slot 1 as 1 or 0; the address goes into slot 2.
    _stmt.bindLong(1, _tmp);
    if (address == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address);
    }
    try {
      db.beginTransaction();
      try {
        // An address with no row updates zero rows and raises no error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfUpdateConnectionState.release(_stmt);
    }
  }

  @Override
  public void updateBatteryLevel(final String address, final int batteryLevel) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateBatteryLevel.acquire();
    // No range check: a value such as -1 or 250 is written unchanged.
    _stmt.bindLong(1, batteryLevel);
    if (address == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address);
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
      preparedStmtOfUpdateBatteryLevel.release(_stmt);
    }
  }

  @Override
  public List<BluetoothDeviceEntity> getBluetoothDevices() {
    // A one-off query; the list is a snapshot and does not follow later changes.
    final String _sql = "SELECT * FROM bluetooth_device_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, rather than reading from a wrong index.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      // getCount() sizes the list up front; an empty table gives an empty list, never null.
      final List<BluetoothDeviceEntity> _result = new ArrayList<BluetoothDeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BluetoothDeviceEntity _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConnected);
        // Any nonzero value reads as connected: 1 gives true, 0 gives false.
        _tmpConnected = _tmp != 0;
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        _item = new BluetoothDeviceEntity(_tmpAddress,_tmpName,_tmpConnected,_tmpBatteryLevel);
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
  public LiveData<List<BluetoothDeviceEntity>> getLiveBluetoothDevices() {
    final String _sql = "SELECT * FROM bluetooth_device_table";
    // Acquired once and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to bluetooth_device_table re-runs the callable and hands observers the new list.
    return db.getInvalidationTracker().createLiveData(new String[]{"bluetooth_device_table"}, false, new Callable<List<BluetoothDeviceEntity>>() {
      @Override
      public List<BluetoothDeviceEntity> call() throws Exception {
        // Each re-run opens and closes its own cursor, while the statement stays acquired between
        // runs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
          final List<BluetoothDeviceEntity> _result = new ArrayList<BluetoothDeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BluetoothDeviceEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final int _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
            _item = new BluetoothDeviceEntity(_tmpAddress,_tmpName,_tmpConnected,_tmpBatteryLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, since the
        // LiveData may re-run the query until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column maps to a String, boolean or int.
    return Collections.emptyList();
  }
}
