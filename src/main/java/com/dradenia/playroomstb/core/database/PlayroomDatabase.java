/*
 * Declares the Room database holding private and public config, Bluetooth devices, and install and
 * delete commands, at schema version 2 with an automatic migration from version 1. It exposes one
 * DAO per table and a static pool of four threads that the data sources use for background writes.
 * The nested callback seeds one default private config row and one default public config row when
 * the database is first created, running the inserts on that pool through DAOs it gets from
 * providers.
 */
package com.dradenia.playroomstb.core.database;

import androidx.room.AutoMigration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradenia.playroomstb.core.database.dao.BluetoothDeviceDao;
import com.dradenia.playroomstb.core.database.dao.DeleteCommandDao;
import com.dradenia.playroomstb.core.database.dao.InstallCommandDao;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;
import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;
import com.dradenia.playroomstb.core.database.entity.DeleteCommand;
import com.dradenia.playroomstb.core.database.entity.InstallCommand;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.database.entity.PublicConfig;
import com.dradenia.playroomstb.core.utilities.AppConst;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import org.json.JSONObject;

@androidx.room.Database(entities = {
        PrivateConfig.class,
        PublicConfig.class,
        BluetoothDeviceEntity.class,
        InstallCommand.class,
        DeleteCommand.class
}, version = 2, autoMigrations = {
        @AutoMigration(from = 1, to = 2)
}
)
public abstract class PlayroomDatabase extends RoomDatabase {
    public static final String DB_NAME = "Playroom.db";

    public abstract PrivateConfigDao privateConfigDao();

    public abstract PublicConfigDao publicConfigDao();

    public abstract BluetoothDeviceDao bluetoothDeviceDao();

    public abstract InstallCommandDao installCommandDao();

    public abstract DeleteCommandDao deleteCommandDao();

    private static final int NUMBER_OF_THREADS = 4;

    // Static, so one pool is shared by every data source; with four threads, tasks queued one
    // after another can run at the same time or finish out of order.
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // Holds providers rather than DAOs, so the DAOs are obtained only when populateDatabase runs,
    // after the database exists.
    public static class sRoomDatabaseCallback extends RoomDatabase.Callback {

        private final Provider<PrivateConfigDao> privateConfigDaoProvider;
        private final Provider<PublicConfigDao> publicConfigDaoProvider;

        public sRoomDatabaseCallback(Provider<PrivateConfigDao> privateConfigDaoProvider, Provider<PublicConfigDao> publicConfigDaoProvider) {

            this.privateConfigDaoProvider = privateConfigDaoProvider;
            this.publicConfigDaoProvider = publicConfigDaoProvider;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Room calls onCreate only when the database is first created, not on later opens or
            // migrations, so seeding happens once; the inserts run on the executor rather than
            // inside this callback.
            databaseWriteExecutor.execute(this::populateDatabase);
        }

        public void populateDatabase() {
            // private config
            PrivateConfig privateConfig = defaultPrivateConfig();
            privateConfigDaoProvider.get().insert(privateConfig);

            // public config
            PublicConfig publicConfig = defaultPublicConfig();
            publicConfigDaoProvider.get().insert(publicConfig);
        }

        private PrivateConfig defaultPrivateConfig() {
            return new PrivateConfig(true, "http://app.stbserver.example", AppConst.SETTINGS_PAGE_CODE, "FILL", null, 0);
        }

        private PublicConfig defaultPublicConfig() {
            JSONObject publicConfig = new JSONObject();

            // An empty JSONObject prints as {}, so both fields start as an empty JSON object.
            return new PublicConfig(publicConfig.toString(), publicConfig.toString());
        }

    }
}
