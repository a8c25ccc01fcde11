/*
 * Dagger factory for ExternalDeviceUseCase with one provider per constructor argument: context,
 * UtilityUseCase, UsbManager, StorageManager, BluetoothAdapter and BluetoothDeviceRepository.
 * get() resolves all six in that order and passes them to newInstance, so each call builds a new
 * use case. create wraps the providers in a factory, and newInstance calls the constructor
 * directly.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.storage.StorageManager;

import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalDeviceUseCase_Factory implements Factory<ExternalDeviceUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  private final Provider<UsbManager> usbManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  /**
   * Only stores the providers; a provider that cannot supply its value fails later, at get().
   */
  public ExternalDeviceUseCase_Factory(
      Provider<Context> contextProvider, Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<UsbManager> usbManagerProvider, Provider<StorageManager> storageManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
  }

  @Override
  public ExternalDeviceUseCase get() {
    // Asks every provider again on each call, so any sharing of the adapter, managers or
    // repository is up to the providers themselves.
    return newInstance(contextProvider.get(), utilityUseCaseProvider.get(), usbManagerProvider.get(), storageManagerProvider.get(), bluetoothAdapterProvider.get(), bluetoothDeviceRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory; nothing is resolved
   * here.
   */
  public static ExternalDeviceUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider, Provider<UsbManager> usbManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    return new ExternalDeviceUseCase_Factory(contextProvider, utilityUseCaseProvider, usbManagerProvider, storageManagerProvider, bluetoothAdapterProvider, bluetoothDeviceRepositoryProvider);
  }

  /**
   * Constructor call without providers, for callers that already hold every dependency; the
   * argument order mirrors the constructor, with Context first.
   */
  public static ExternalDeviceUseCase newInstance(Context context,
      UtilityUseCase utilityUseCase, UsbManager usbManager, StorageManager storageManager,
      BluetoothAdapter bluetoothAdapter, BluetoothDeviceRepository bluetoothDeviceRepository) {
    return new ExternalDeviceUseCase(context, utilityUseCase, usbManager, storageManager, bluetoothAdapter, bluetoothDeviceRepository);
  }
}
