/*
 * Builds JavaScriptInterfacePlatformUseCase instances for the Dagger graph from five providers,
 * one per constructor argument. get() asks every provider for its current value and passes them in
 * constructor order to newInstance. newInstance always creates a new object, so each get() yields
 * a separate use case; whether the dependencies are shared depends on the providers. create wraps
 * providers into a factory, and newInstance lets callers build the use case directly from ready
 * dependencies.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavaScriptInterfacePlatformUseCase_Factory implements Factory<JavaScriptInterfacePlatformUseCase> {
  private final Provider<PublicConfigUseCase> publicConfigUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  private final Provider<WebViewUseCase> webViewUseCaseProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  public JavaScriptInterfacePlatformUseCase_Factory(
      Provider<PublicConfigUseCase> publicConfigUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<WebViewUseCase> webViewUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider) {
    this.publicConfigUseCaseProvider = publicConfigUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
    this.webViewUseCaseProvider = webViewUseCaseProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
  }

  @Override
  public JavaScriptInterfacePlatformUseCase get() {
    // Arguments must follow the constructor's parameter order; the five distinct types enforce
    // this at compile time.
    return newInstance(publicConfigUseCaseProvider.get(), packageUseCaseProvider.get(), utilityUseCaseProvider.get(), webViewUseCaseProvider.get(), privateConfigRepositoryProvider.get());
  }

  public static JavaScriptInterfacePlatformUseCase_Factory create(
      Provider<PublicConfigUseCase> publicConfigUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<WebViewUseCase> webViewUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider) {
    return new JavaScriptInterfacePlatformUseCase_Factory(publicConfigUseCaseProvider, packageUseCaseProvider, utilityUseCaseProvider, webViewUseCaseProvider, privateConfigRepositoryProvider);
  }

  public static JavaScriptInterfacePlatformUseCase newInstance(
      PublicConfigUseCase publicConfigUseCase, PackageUseCase packageUseCase,
      UtilityUseCase utilityUseCase, WebViewUseCase webViewUseCase,
      PrivateConfigRepository privateConfigRepository) {
    return new JavaScriptInterfacePlatformUseCase(publicConfigUseCase, packageUseCase, utilityUseCase, webViewUseCase, privateConfigRepository);
  }
}
