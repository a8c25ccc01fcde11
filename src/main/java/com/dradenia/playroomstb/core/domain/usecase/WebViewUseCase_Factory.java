/*
 * Dagger factory for WebViewUseCase. get pulls the Application and DeviceUseCase from their
 * providers on each call and passes them to the constructor, so each call builds a new instance.
 * create wraps the two providers, and newInstance is the direct constructor call for code that
 * already holds both dependencies.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUseCase_Factory implements Factory<WebViewUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  public WebViewUseCase_Factory(Provider<Application> applicationProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
  }

  @Override
  public WebViewUseCase get() {
    return newInstance(applicationProvider.get(), deviceUseCaseProvider.get());
  }

  public static WebViewUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new WebViewUseCase_Factory(applicationProvider, deviceUseCaseProvider);
  }

  public static WebViewUseCase newInstance(Application application, DeviceUseCase deviceUseCase) {
    return new WebViewUseCase(application, deviceUseCase);
  }
}
