package com.dradenia.playroomstb.core.common.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BluetoothManager instances for injection. get() obtains a Context from its provider,
 * and the static provideBluetoothManager calls AppModule with it, then guards the result against
 * null.
 */
public final class AppModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBluetoothManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    // Each call asks the provider for a Context and reruns the module lookup; this class holds
    // only the module and the provider.
    return provideBluetoothManager(module, contextProvider.get());
  }

  public static AppModule_ProvideBluetoothManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager provideBluetoothManager(AppModule instance, Context context) {
    // getSystemService can yield null when the service is absent, in which case this line throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothManager(context));
  }
}
