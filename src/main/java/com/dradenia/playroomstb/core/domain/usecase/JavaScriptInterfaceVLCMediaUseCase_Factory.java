/*
 * Builds JavaScriptInterfaceVLCMediaUseCase for the Dagger graph from three providers. Each get()
 * reads all three providers and constructs a new use case through newInstance. create builds the
 * factory from providers, and newInstance constructs the use case directly from already resolved
 * dependencies, bypassing the providers.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavaScriptInterfaceVLCMediaUseCase_Factory implements Factory<JavaScriptInterfaceVLCMediaUseCase> {
  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<VLCPlayerUseCase> vlcPlayerUseCaseProvider;

  public JavaScriptInterfaceVLCMediaUseCase_Factory(
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<VLCPlayerUseCase> vlcPlayerUseCaseProvider) {
    this.utilityUseCaseProvider = utilityUseCaseProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.vlcPlayerUseCaseProvider = vlcPlayerUseCaseProvider;
  }

  @Override
  public JavaScriptInterfaceVLCMediaUseCase get() {
    // Arguments follow the constructor order: utility use case, private config repository, then
    // player use case.
    return newInstance(utilityUseCaseProvider.get(), privateConfigRepositoryProvider.get(), vlcPlayerUseCaseProvider.get());
  }

  public static JavaScriptInterfaceVLCMediaUseCase_Factory create(
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<VLCPlayerUseCase> vlcPlayerUseCaseProvider) {
    return new JavaScriptInterfaceVLCMediaUseCase_Factory(utilityUseCaseProvider, privateConfigRepositoryProvider, vlcPlayerUseCaseProvider);
  }

  public static JavaScriptInterfaceVLCMediaUseCase newInstance(UtilityUseCase utilityUseCase,
      PrivateConfigRepository privateConfigRepository, VLCPlayerUseCase vlcPlayerUseCase) {
    return new JavaScriptInterfaceVLCMediaUseCase(utilityUseCase, privateConfigRepository, vlcPlayerUseCase);
  }
}
