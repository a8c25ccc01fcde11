/*
 * Dagger factory that builds JavaScriptInterfaceMediaUseCase from providers for UtilityUseCase,
 * PrivateConfigRepository and PlayerUseCase. Providers are only resolved inside get(), which
 * builds a new instance on every call.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavaScriptInterfaceMediaUseCase_Factory implements Factory<JavaScriptInterfaceMediaUseCase> {
  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  public JavaScriptInterfaceMediaUseCase_Factory(
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<PlayerUseCase> playerUseCaseProvider) {
    this.utilityUseCaseProvider = utilityUseCaseProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
  }

  @Override
  public JavaScriptInterfaceMediaUseCase get() {
    // Resolves each provider in constructor order: utility, config repository, then player.
    return newInstance(utilityUseCaseProvider.get(), privateConfigRepositoryProvider.get(), playerUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static JavaScriptInterfaceMediaUseCase_Factory create(
      Provider<UtilityUseCase> utilityUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<PlayerUseCase> playerUseCaseProvider) {
    return new JavaScriptInterfaceMediaUseCase_Factory(utilityUseCaseProvider, privateConfigRepositoryProvider, playerUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold the three dependencies.
   */
  public static JavaScriptInterfaceMediaUseCase newInstance(UtilityUseCase utilityUseCase,
      PrivateConfigRepository privateConfigRepository, PlayerUseCase playerUseCase) {
    return new JavaScriptInterfaceMediaUseCase(utilityUseCase, privateConfigRepository, playerUseCase);
  }
}
