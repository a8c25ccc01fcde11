/*
 * Provides PackageUseCase objects to Dagger. It holds four providers, and each get() asks every
 * provider for a value and passes the four values to newInstance, which invokes the constructor,
 * so each get() returns a new object.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PackageUseCase_Factory implements Factory<PackageUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  // Provides the fourth constructor argument; like the others, its value is fetched again on every
  // get().
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  public PackageUseCase_Factory(Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
  }

  @Override
  public PackageUseCase get() {
    // The order must follow the constructor: application, package manager, utility use case,
    // device use case.
    return newInstance(applicationProvider.get(), packageManagerProvider.get(), utilityUseCaseProvider.get(), deviceUseCaseProvider.get());
  }

  public static PackageUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new PackageUseCase_Factory(applicationProvider, packageManagerProvider, utilityUseCaseProvider, deviceUseCaseProvider);
  }

  // Builds the object directly from values the caller already holds, without going through the
  // providers.
  public static PackageUseCase newInstance(Application application, PackageManager packageManager,
      UtilityUseCase utilityUseCase, DeviceUseCase deviceUseCase) {
    return new PackageUseCase(application, packageManager, utilityUseCase, deviceUseCase);
  }
}
