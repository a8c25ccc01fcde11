/*
 * Supplies BluetoothDeviceRepository instances to Dagger. create wraps a Provider of the data
 * source. get() asks that Provider for a data source and hands it to newInstance, which calls the
 * repository's injectable constructor.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.BluetoothDeviceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceRepository_Factory implements Factory<BluetoothDeviceRepository> {
  private final Provider<BluetoothDeviceDataSource> bluetoothDeviceDataSourceProvider;

  public BluetoothDeviceRepository_Factory(
      Provider<BluetoothDeviceDataSource> bluetoothDeviceDataSourceProvider) {
    this.bluetoothDeviceDataSourceProvider = bluetoothDeviceDataSourceProvider;
  }

  @Override
  public BluetoothDeviceRepository get() {
    // The Provider is asked on every get(). Whether repeated calls share one data source depends
    // on how that Provider is scoped.
    return newInstance(bluetoothDeviceDataSourceProvider.get());
  }

  public static BluetoothDeviceRepository_Factory create(
      Provider<BluetoothDeviceDataSource> bluetoothDeviceDataSourceProvider) {
    return new BluetoothDeviceRepository_Factory(bluetoothDeviceDataSourceProvider);
  }

  public static BluetoothDeviceRepository newInstance(
      BluetoothDeviceDataSource bluetoothDeviceDataSource) {
    return new BluetoothDeviceRepository(bluetoothDeviceDataSource);
  }
}
