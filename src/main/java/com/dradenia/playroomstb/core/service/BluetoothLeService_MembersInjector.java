/*
 * Fills the three injected fields of a BluetoothLeService from providers: the adapter, the device
 * repository and the external device use case. injectMembers asks each provider for a value on
 * every call and assigns the fields in that order. The static inject methods set one field each
 * and rely on the fields being package-private in this package.
 */
package com.dradenia.playroomstb.core.service;

import android.bluetooth.BluetoothAdapter;

import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothLeService_MembersInjector implements MembersInjector<BluetoothLeService> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  private final Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider;

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs.
   */
  public BluetoothLeService_MembersInjector(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
    this.externalDeviceUseCaseProvider = externalDeviceUseCaseProvider;
  }

  public static MembersInjector<BluetoothLeService> create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider) {
    return new BluetoothLeService_MembersInjector(bluetoothAdapterProvider, bluetoothDeviceRepositoryProvider, externalDeviceUseCaseProvider);
  }

  /**
   * Each call takes new values from the providers, so whether instances are shared depends on how
   * those providers are bound.
   */
  @Override
  public void injectMembers(BluetoothLeService instance) {
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    injectBluetoothDeviceRepository(instance, bluetoothDeviceRepositoryProvider.get());
    injectExternalDeviceUseCase(instance, externalDeviceUseCaseProvider.get());
  }

  /**
   * Writes straight to the field with no null check; a null adapter is handled later by
   * connectDevicesToGatt.
   */
  public static void injectBluetoothAdapter(BluetoothLeService instance,
      BluetoothAdapter bluetoothAdapter) {
    instance.bluetoothAdapter = bluetoothAdapter;
  }

  public static void injectBluetoothDeviceRepository(BluetoothLeService instance,
      BluetoothDeviceRepository bluetoothDeviceRepository) {
    instance.bluetoothDeviceRepository = bluetoothDeviceRepository;
  }

  public static void injectExternalDeviceUseCase(BluetoothLeService instance,
      ExternalDeviceUseCase externalDeviceUseCase) {
    instance.externalDeviceUseCase = externalDeviceUseCase;
  }
}
