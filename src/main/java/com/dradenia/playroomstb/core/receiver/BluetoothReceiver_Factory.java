/*
 * Builds BluetoothReceiver for injection from three providers. Each get call asks every provider
 * for a value and constructs a new receiver; no instance is cached here. create wraps the
 * providers, while newInstance builds straight from values already at hand.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.Context;

import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothReceiver_Factory implements Factory<BluetoothReceiver> {
  /**
   * Only the provider is stored; the Context itself is fetched on each get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  private final Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider;

  public BluetoothReceiver_Factory(Provider<Context> contextProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
    this.externalDeviceUseCaseProvider = externalDeviceUseCaseProvider;
  }

  @Override
  public BluetoothReceiver get() {
    // Providers are called in constructor order (context, repository, use case), and a new
    // receiver is returned every time.
    return newInstance(contextProvider.get(), bluetoothDeviceRepositoryProvider.get(), externalDeviceUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, because every factory holds its own providers.
   */
  public static BluetoothReceiver_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider) {
    return new BluetoothReceiver_Factory(contextProvider, bluetoothDeviceRepositoryProvider, externalDeviceUseCaseProvider);
  }

  /**
   * A plain constructor call with no providers involved.
   */
  public static BluetoothReceiver newInstance(Context context,
      BluetoothDeviceRepository bluetoothDeviceRepository,
      ExternalDeviceUseCase externalDeviceUseCase) {
    return new BluetoothReceiver(context, bluetoothDeviceRepository, externalDeviceUseCase);
  }
}
