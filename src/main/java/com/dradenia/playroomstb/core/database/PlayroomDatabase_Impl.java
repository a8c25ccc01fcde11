/*
 * Opens the SQLite database behind PlayroomDatabase through Room and defines its five tables:
 * private and public config rows, install and delete command rows, and Bluetooth device rows keyed
 * by address. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, open
 * and validate those tables as the file is created, migrated or opened. createInvalidationTracker
 * lists the same tables so observers hear about writes, and each DAO accessor lazily builds one
 * DAO bound to this database. A table's CREATE statement, its drop and delete statements, its
 * validation block and the tracker list must stay in step, because validation compares the
 * expected tables with what is actually in the file.
 */
package com.dradenia.playroomstb.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dradenia.playroomstb.core.database.dao.BluetoothDeviceDao;
import com.dradenia.playroomstb.core.database.dao.BluetoothDeviceDao_Impl;
import com.dradenia.playroomstb.core.database.dao.DeleteCommandDao;
import com.dradenia.playroomstb.core.database.dao.DeleteCommandDao_Impl;
import com.dradenia.playroomstb.core.database.dao.InstallCommandDao;
import com.dradenia.playroomstb.core.database.dao.InstallCommandDao_Impl;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao_Impl;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayroomDatabase_Impl extends PlayroomDatabase {
  // Each DAO field starts null and is set at most once by its accessor; volatile lets the
  // unsynchronized first check see a DAO published by another thread inside the synchronized
  // block.
  private volatile PrivateConfigDao _privateConfigDao;

  private volatile PublicConfigDao _publicConfigDao;

  private volatile InstallCommandDao _installCommandDao;

  private volatile DeleteCommandDao _deleteCommandDao;

  private volatile BluetoothDeviceDao _bluetoothDeviceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version this class expects; the two strings after the delegate are the
    // current and legacy identity hashes that RoomOpenHelper checks against the hash stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // version is NOT NULL with DEFAULT 0, so an insert that leaves it out stores 0; the
        // validation below expects that same default text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `private_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverType` INTEGER NOT NULL, `url` TEXT, `settingsPageCode` TEXT, `aspectRatio` TEXT, `localServerVersion` TEXT, `version` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `public_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `config` TEXT, `oldConfig` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `install_command_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `packageName` TEXT, `url` TEXT, `versionName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `delete_command_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT)");
        // address is the only key, so two rows with the same address cannot coexist; connected and
        // batteryLevel must always hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bluetooth_device_table` (`address` TEXT NOT NULL, `name` TEXT, `connected` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The first hash passed to RoomOpenHelper is written under a fixed id, and INSERT OR
        // REPLACE overwrites that row, so the table holds a single hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '679bb07a27c88d802e8a0cfa59f232ab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `private_table`");
        db.execSQL("DROP TABLE IF EXISTS `public_table`");
        db.execSQL("DROP TABLE IF EXISTS `install_command_table`");
        db.execSQL("DROP TABLE IF EXISTS `delete_command_table`");
        db.execSQL("DROP TABLE IF EXISTS `bluetooth_device_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPrivateTable = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the sole
        // key column, 0 otherwise), default value text and origin; each must agree with the CREATE
        // statement.
        _columnsPrivateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTable.put("serverType", new TableInfo.Column("serverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTable.put("settingsPageCode", new TableInfo.Column("settingsPageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTable.put("aspectRatio", new TableInfo.Column("aspectRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTable.put("localServerVersion", new TableInfo.Column("localServerVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text "0", as in DEFAULT 0 above; a different default here would make
        // an existing table fail the check.
        _columnsPrivateTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table is expected to have none, so an index
        // present only in the file fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivateTable = new TableInfo("private_table", _columnsPrivateTable, _foreignKeysPrivateTable, _indicesPrivateTable);
        // Describes the table as it actually exists in the file, for comparison with the expected
        // description.
        final TableInfo _existingPrivateTable = TableInfo.read(db, "private_table");
        if (!_infoPrivateTable.equals(_existingPrivateTable)) {
          // The message names the table and its entity class, then prints Expected followed by
          // Found, so the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "private_table(com.dradenia.playroomstb.core.database.entity.PrivateConfig).\n"
                  + " Expected:\n" + _infoPrivateTable + "\n"
                  + " Found:\n" + _existingPrivateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPublicTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPublicTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTable.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTable.put("oldConfig", new TableInfo.Column("oldConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicTable = new TableInfo("public_table", _columnsPublicTable, _foreignKeysPublicTable, _indicesPublicTable);
        final TableInfo _existingPublicTable = TableInfo.read(db, "public_table");
        if (!_infoPublicTable.equals(_existingPublicTable)) {
          return new RoomOpenHelper.ValidationResult(false, "public_table(com.dradenia.playroomstb.core.database.entity.PublicConfig).\n"
                  + " Expected:\n" + _infoPublicTable + "\n"
                  + " Found:\n" + _existingPublicTable);
        }
        final HashMap<String, TableInfo.Column> _columnsInstallCommandTable = new HashMap<String, TableInfo.Column>(5);
        _columnsInstallCommandTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallCommandTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallCommandTable.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallCommandTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallCommandTable.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallCommandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstallCommandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstallCommandTable = new TableInfo("install_command_table", _columnsInstallCommandTable, _foreignKeysInstallCommandTable, _indicesInstallCommandTable);
        final TableInfo _existingInstallCommandTable = TableInfo.read(db, "install_command_table");
        if (!_infoInstallCommandTable.equals(_existingInstallCommandTable)) {
          return new RoomOpenHelper.ValidationResult(false, "install_command_table(com.dradenia.playroomstb.core.database.entity.InstallCommand).\n"
                  + " Expected:\n" + _infoInstallCommandTable + "\n"
                  + " Found:\n" + _existingInstallCommandTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDeleteCommandTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDeleteCommandTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeleteCommandTable.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeleteCommandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeleteCommandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeleteCommandTable = new TableInfo("delete_command_table", _columnsDeleteCommandTable, _foreignKeysDeleteCommandTable, _indicesDeleteCommandTable);
        final TableInfo _existingDeleteCommandTable = TableInfo.read(db, "delete_command_table");
        if (!_infoDeleteCommandTable.equals(_existingDeleteCommandTable)) {
          return new RoomOpenHelper.ValidationResult(false, "delete_command_table(com.dradenia.playroomstb.core.database.entity.DeleteCommand).\n"
                  + " Expected:\n" + _infoDeleteCommandTable + "\n"
                  + " Found:\n" + _existingDeleteCommandTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBluetoothDeviceTable = new HashMap<String, TableInfo.Column>(4);
        // TEXT, not-null and key position 1, matching PRIMARY KEY(`address`) in the CREATE
        // statement.
        _columnsBluetoothDeviceTable.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDeviceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDeviceTable.put("connected", new TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDeviceTable.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBluetoothDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBluetoothDeviceTable = new TableInfo("bluetooth_device_table", _columnsBluetoothDeviceTable, _foreignKeysBluetoothDeviceTable, _indicesBluetoothDeviceTable);
        final TableInfo _existingBluetoothDeviceTable = TableInfo.read(db, "bluetooth_device_table");
        if (!_infoBluetoothDeviceTable.equals(_existingBluetoothDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bluetooth_device_table(com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity).\n"
                  + " Expected:\n" + _infoBluetoothDeviceTable + "\n"
                  + " Found:\n" + _existingBluetoothDeviceTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "679bb07a27c88d802e8a0cfa59f232ab", "f20562324c2a009e476b6995a50a08cc");
    // A null config.name gives an in-memory database; the helper implementation itself comes from
    // config.sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "private_table","public_table","install_command_table","delete_command_table","bluetooth_device_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `private_table`");
      _db.execSQL("DELETE FROM `public_table`");
      _db.execSQL("DELETE FROM `install_command_table`");
      _db.execSQL("DELETE FROM `delete_command_table`");
      _db.execSQL("DELETE FROM `bluetooth_device_table`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, then runs a full WAL checkpoint and closes
      // its result cursor; VACUUM is skipped while an outer transaction is still open, because
      // SQLite cannot vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrivateConfigDao.class, PrivateConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicConfigDao.class, PublicConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstallCommandDao.class, InstallCommandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteCommandDao.class, DeleteCommandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BluetoothDeviceDao.class, BluetoothDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new PlayroomDatabase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public PrivateConfigDao privateConfigDao() {
    if (_privateConfigDao != null) {
      return _privateConfigDao;
    } else {
      synchronized(this) {
        if(_privateConfigDao == null) {
          _privateConfigDao = new PrivateConfigDao_Impl(this);
        }
        return _privateConfigDao;
      }
    }
  }

  @Override
  public PublicConfigDao publicConfigDao() {
    if (_publicConfigDao != null) {
      return _publicConfigDao;
    } else {
      synchronized(this) {
        if(_publicConfigDao == null) {
          _publicConfigDao = new PublicConfigDao_Impl(this);
        }
        return _publicConfigDao;
      }
    }
  }

  @Override
  public InstallCommandDao installCommandDao() {
    if (_installCommandDao != null) {
      return _installCommandDao;
    } else {
      synchronized(this) {
        if(_installCommandDao == null) {
          _installCommandDao = new InstallCommandDao_Impl(this);
        }
        return _installCommandDao;
      }
    }
  }

  @Override
  public DeleteCommandDao deleteCommandDao() {
    if (_deleteCommandDao != null) {
      return _deleteCommandDao;
    } else {
      synchronized(this) {
        if(_deleteCommandDao == null) {
          _deleteCommandDao = new DeleteCommandDao_Impl(this);
        }
        return _deleteCommandDao;
      }
    }
  }

  @Override
  public BluetoothDeviceDao bluetoothDeviceDao() {
    if (_bluetoothDeviceDao != null) {
      return _bluetoothDeviceDao;
    } else {
      synchronized(this) {
        if(_bluetoothDeviceDao == null) {
          _bluetoothDeviceDao = new BluetoothDeviceDao_Impl(this);
        }
        return _bluetoothDeviceDao;
      }
    }
  }
}
