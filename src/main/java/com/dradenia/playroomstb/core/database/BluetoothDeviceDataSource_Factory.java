/*
 * Builds BluetoothDeviceDataSource objects for Dagger: get asks dbProvider for the database and
 * hands it to newInstance, which calls the @Inject constructor. Every get call returns a new data
 * source.
 */
package com.dradenia.playroomstb.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceDataSource_Factory implements Factory<BluetoothDeviceDataSource> {
  private final Provider<PlayroomDatabase> dbProvider;

  public BluetoothDeviceDataSource_Factory(Provider<PlayroomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BluetoothDeviceDataSource get() {
    // The provider is asked again on each call, so the database it returns at that moment is used.
    return newInstance(dbProvider.get());
  }

  public static BluetoothDeviceDataSource_Factory create(Provider<PlayroomDatabase> dbProvider) {
    return new BluetoothDeviceDataSource_Factory(dbProvider);
  }

  public static BluetoothDeviceDataSource newInstance(PlayroomDatabase db) {
    return new BluetoothDeviceDataSource(db);
  }
}
