/*
 * Dagger factory that builds JavaScriptInterfaceDeviceUseCase from six providers, one for each
 * collaborator use case. Providers are stored at construction and only resolved when get() runs,
 * so each get() creates a new instance with whatever the providers return. The argument order
 * follows the target constructor, which puts ExternalDeviceUseCase before UtilityUseCase.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavaScriptInterfaceDeviceUseCase_Factory implements Factory<JavaScriptInterfaceDeviceUseCase> {
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<AudioUseCase> audioUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  private final Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  public JavaScriptInterfaceDeviceUseCase_Factory(Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<AudioUseCase> audioUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.audioUseCaseProvider = audioUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
    this.externalDeviceUseCaseProvider = externalDeviceUseCaseProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
  }

  @Override
  public JavaScriptInterfaceDeviceUseCase get() {
    // Resolves the providers in constructor order. Swapping externalDeviceUseCaseProvider and
    // utilityUseCaseProvider here would fail to compile because their types differ.
    return newInstance(deviceUseCaseProvider.get(), audioUseCaseProvider.get(), networkUseCaseProvider.get(), packageUseCaseProvider.get(), externalDeviceUseCaseProvider.get(), utilityUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static JavaScriptInterfaceDeviceUseCase_Factory create(
      Provider<DeviceUseCase> deviceUseCaseProvider, Provider<AudioUseCase> audioUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<ExternalDeviceUseCase> externalDeviceUseCaseProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    return new JavaScriptInterfaceDeviceUseCase_Factory(deviceUseCaseProvider, audioUseCaseProvider, networkUseCaseProvider, packageUseCaseProvider, externalDeviceUseCaseProvider, utilityUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, keeping the external-before-utility
   * order the constructor needs.
   */
  public static JavaScriptInterfaceDeviceUseCase newInstance(DeviceUseCase deviceUseCase,
      AudioUseCase audioUseCase, NetworkUseCase networkUseCase, PackageUseCase packageUseCase,
      ExternalDeviceUseCase externalDeviceUseCase, UtilityUseCase utilityUseCase) {
    return new JavaScriptInterfaceDeviceUseCase(deviceUseCase, audioUseCase, networkUseCase, packageUseCase, externalDeviceUseCase, utilityUseCase);
  }
}
