/*
 * Supplies GetAppsUseCase instances to Dagger. Each get() call pulls a PackageManager and a
 * PackageUseCase from the stored providers and hands them to the constructor, giving a new use
 * case per call. create wraps the two providers, and newInstance takes ready values instead.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppsUseCase_Factory implements Factory<GetAppsUseCase> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  public GetAppsUseCase_Factory(Provider<PackageManager> packageManagerProvider,
      Provider<PackageUseCase> packageUseCaseProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
  }

  @Override
  public GetAppsUseCase get() {
    // Providers are asked in constructor-argument order: package manager first, then package use
    // case.
    return newInstance(packageManagerProvider.get(), packageUseCaseProvider.get());
  }

  public static GetAppsUseCase_Factory create(Provider<PackageManager> packageManagerProvider,
      Provider<PackageUseCase> packageUseCaseProvider) {
    return new GetAppsUseCase_Factory(packageManagerProvider, packageUseCaseProvider);
  }

  public static GetAppsUseCase newInstance(PackageManager packageManager,
      PackageUseCase packageUseCase) {
    return new GetAppsUseCase(packageManager, packageUseCase);
  }
}
