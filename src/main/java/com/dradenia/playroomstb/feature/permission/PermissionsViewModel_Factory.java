/*
 * Builds PermissionsViewModel instances for Dagger from an Application provider and an
 * InitializationUseCase provider. get resolves both providers on every call and hands the values
 * to newInstance, which calls the view model constructor. Nothing is cached, so each call returns
 * a new view model. create only wraps the providers without resolving them.
 */
package com.dradenia.playroomstb.feature.permission;

import android.app.Application;

import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsViewModel_Factory implements Factory<PermissionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  public PermissionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
  }

  @Override
  public PermissionsViewModel get() {
    return newInstance(applicationProvider.get(), initializationUseCaseProvider.get());
  }

  public static PermissionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider) {
    return new PermissionsViewModel_Factory(applicationProvider, initializationUseCaseProvider);
  }

  public static PermissionsViewModel newInstance(Application context,
      InitializationUseCase initializationUseCase) {
    return new PermissionsViewModel(context, initializationUseCase);
  }
}
