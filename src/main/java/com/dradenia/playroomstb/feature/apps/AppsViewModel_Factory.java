/*
 * Builds AppsViewModel for dependency injection from providers of its two constructor arguments.
 * get() asks each provider for a value on every call and constructs a new view model, so nothing
 * is cached here. create wraps the providers into a factory, and newInstance constructs the view
 * model directly from ready values.
 */
package com.dradenia.playroomstb.feature.apps;

import android.app.Application;

import com.dradenia.playroomstb.core.domain.usecase.GetAppsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsViewModel_Factory implements Factory<AppsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetAppsUseCase> getAppsUseCaseProvider;

  public AppsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetAppsUseCase> getAppsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAppsUseCaseProvider = getAppsUseCaseProvider;
  }

  @Override
  public AppsViewModel get() {
    return newInstance(applicationProvider.get(), getAppsUseCaseProvider.get());
  }

  public static AppsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetAppsUseCase> getAppsUseCaseProvider) {
    return new AppsViewModel_Factory(applicationProvider, getAppsUseCaseProvider);
  }

  public static AppsViewModel newInstance(Application application,
      GetAppsUseCase getAppsUseCase) {
    return new AppsViewModel(application, getAppsUseCase);
  }
}
