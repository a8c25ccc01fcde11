/*
 * Yields the default BluetoothAdapter for injection. Unlike the other AppModule factories, it
 * needs no Context provider, because the module method takes no arguments.
 */
package com.dradenia.playroomstb.core.common.di;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final AppModule module;

  public AppModule_ProvideBluetoothAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter(module);
  }

  public static AppModule_ProvideBluetoothAdapterFactory create(AppModule module) {
    return new AppModule_ProvideBluetoothAdapterFactory(module);
  }

  public static BluetoothAdapter provideBluetoothAdapter(AppModule instance) {
    // BluetoothAdapter.getDefaultAdapter() returns null on hardware without Bluetooth, and this
    // check then throws a NullPointerException rather than handing out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothAdapter());
  }
}
