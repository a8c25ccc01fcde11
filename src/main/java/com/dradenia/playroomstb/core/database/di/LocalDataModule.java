/*
 * Supplies the app's Room database and the five DAOs read from it to the dependency graph. The
 * database is built first, with a creation callback attached. Each DAO method then asks that same
 * database instance for its DAO, so all DAOs come from one database.
 */
package com.dradenia.playroomstb.core.database.di;

import android.app.Application;

import androidx.room.Room;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.BluetoothDeviceDao;
import com.dradenia.playroomstb.core.database.dao.DeleteCommandDao;
import com.dradenia.playroomstb.core.database.dao.InstallCommandDao;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

@Module
public final class LocalDataModule {

    @Singleton
    @Provides
    PlayroomDatabase providePlayroomDatabase(Application application, Provider<PrivateConfigDao> privateConfigDao, Provider<PublicConfigDao> publicConfigDao) {
        // The two config DAOs arrive as Providers because each one is itself read from this
        // database, so taking them directly would make the database depend on itself. Main-thread
        // queries are allowed. If the schema version changes and no migration is given, Room drops
        // and recreates the tables, and the stored rows are lost.
        return Room.databaseBuilder(application,
                PlayroomDatabase.class, "Playroom.db")
                .addCallback(new PlayroomDatabase.sRoomDatabaseCallback(privateConfigDao, publicConfigDao))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    DeleteCommandDao provideDeleteCommandDao(PlayroomDatabase db) {
        return db.deleteCommandDao();
    }

    @Singleton
    @Provides
    InstallCommandDao provideInstallCommandDao(PlayroomDatabase db) {
        return db.installCommandDao();
    }

    @Singleton
    @Provides
    PrivateConfigDao providePrivateConfigDao(PlayroomDatabase db) {
        return db.privateConfigDao();
    }

    @Singleton
    @Provides
    PublicConfigDao providePublicConfigDao(PlayroomDatabase db) {
        return db.publicConfigDao();
    }

    @Singleton
    @Provides
    BluetoothDeviceDao provideBluetoothDeviceDao(PlayroomDatabase db) {
        return db.bluetoothDeviceDao();
    }
}
