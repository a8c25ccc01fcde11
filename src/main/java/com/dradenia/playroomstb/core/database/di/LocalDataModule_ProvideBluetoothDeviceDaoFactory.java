/*
 * Builds the BluetoothDeviceDao for the dependency graph. It takes the database from its provider
 * and passes it to the module's provideBluetoothDeviceDao. The constructor and the static create
 * only store the module and the provider, so no database work happens until get is called.
 */
package com.dradenia.playroomstb.core.database.di;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.BluetoothDeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvideBluetoothDeviceDaoFactory implements Factory<BluetoothDeviceDao> {
  private final LocalDataModule module;

  private final Provider<PlayroomDatabase> dbProvider;

  public LocalDataModule_ProvideBluetoothDeviceDaoFactory(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BluetoothDeviceDao get() {
    return provideBluetoothDeviceDao(module, dbProvider.get());
  }

  public static LocalDataModule_ProvideBluetoothDeviceDaoFactory create(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    return new LocalDataModule_ProvideBluetoothDeviceDaoFactory(module, dbProvider);
  }

  public static BluetoothDeviceDao provideBluetoothDeviceDao(LocalDataModule instance,
      PlayroomDatabase db) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothDeviceDao(db));
  }
}
