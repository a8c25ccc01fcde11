/*
 * Creates AboutViewModel instances from three providers. get fetches each dependency from its
 * provider on every call, so whether instances are shared depends on those providers. create wraps
 * a set of providers in a new factory, and newInstance calls the constructor directly for callers
 * that already hold the dependencies.
 */
package com.dradenia.playroomstb.feature.about;

import android.app.Application;

import com.dradenia.playroomstb.core.domain.usecase.DeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public AboutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // The providers are read in the same order as the constructor's parameters: application,
    // device use case, network use case.
    return newInstance(applicationProvider.get(), deviceUseCaseProvider.get(), networkUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    // Each call returns a new factory; no factory instance is cached here.
    return new AboutViewModel_Factory(applicationProvider, deviceUseCaseProvider, networkUseCaseProvider);
  }

  public static AboutViewModel newInstance(Application application, DeviceUseCase deviceUseCase,
      NetworkUseCase networkUseCase) {
    return new AboutViewModel(application, deviceUseCase, networkUseCase);
  }
}
