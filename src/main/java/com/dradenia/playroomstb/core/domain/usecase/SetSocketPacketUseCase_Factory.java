/*
 * Dagger factory for SetSocketPacketUseCase, wired from providers of the device, dashboard and
 * package use cases. create stores the three providers. get pulls one value from each and hands
 * them in constructor order to newInstance, which just calls the constructor.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSocketPacketUseCase_Factory implements Factory<SetSocketPacketUseCase> {
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<SetDashboardUseCase> setDashboardUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  public SetSocketPacketUseCase_Factory(Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<SetDashboardUseCase> setDashboardUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.setDashboardUseCaseProvider = setDashboardUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
  }

  @Override
  public SetSocketPacketUseCase get() {
    // Each get call reads all three providers again, so any per-call instances they produce reach
    // the new use case.
    return newInstance(deviceUseCaseProvider.get(), setDashboardUseCaseProvider.get(), packageUseCaseProvider.get());
  }

  public static SetSocketPacketUseCase_Factory create(
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<SetDashboardUseCase> setDashboardUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider) {
    return new SetSocketPacketUseCase_Factory(deviceUseCaseProvider, setDashboardUseCaseProvider, packageUseCaseProvider);
  }

  /**
   * Static entry point that builds the use case from dependencies that are already resolved,
   * without going through the providers.
   */
  public static SetSocketPacketUseCase newInstance(DeviceUseCase deviceUseCase,
      SetDashboardUseCase setDashboardUseCase, PackageUseCase packageUseCase) {
    return new SetSocketPacketUseCase(deviceUseCase, setDashboardUseCase, packageUseCase);
  }
}
