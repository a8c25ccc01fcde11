/*
 * Supplies GetSocketPacketUseCase instances to Dagger. It holds providers for the device and
 * utility use cases, and on each get() it takes one value from each and calls the constructor.
 * Every call therefore returns a new use case. create builds the factory from the two providers;
 * newInstance skips providers.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSocketPacketUseCase_Factory implements Factory<GetSocketPacketUseCase> {
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  public GetSocketPacketUseCase_Factory(Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
  }

  @Override
  public GetSocketPacketUseCase get() {
    // The device use case is fetched before the utility use case, matching the constructor's
    // parameter order.
    return newInstance(deviceUseCaseProvider.get(), utilityUseCaseProvider.get());
  }

  public static GetSocketPacketUseCase_Factory create(Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    return new GetSocketPacketUseCase_Factory(deviceUseCaseProvider, utilityUseCaseProvider);
  }

  public static GetSocketPacketUseCase newInstance(DeviceUseCase deviceUseCase,
      UtilityUseCase utilityUseCase) {
    return new GetSocketPacketUseCase(deviceUseCase, utilityUseCase);
  }
}
