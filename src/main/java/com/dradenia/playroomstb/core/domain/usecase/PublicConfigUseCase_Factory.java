/*
 * Dagger Factory that builds PublicConfigUseCase from a repository provider and a UtilityUseCase
 * provider. get resolves both providers on each call and passes them to newInstance, which calls
 * the constructor, so each get yields a new object. create wraps the providers in a factory, and
 * newInstance builds an instance from values already at hand.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PublicConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicConfigUseCase_Factory implements Factory<PublicConfigUseCase> {
  private final Provider<PublicConfigRepository> publicConfigRepositoryProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  public PublicConfigUseCase_Factory(Provider<PublicConfigRepository> publicConfigRepositoryProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    this.publicConfigRepositoryProvider = publicConfigRepositoryProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
  }

  @Override
  public PublicConfigUseCase get() {
    return newInstance(publicConfigRepositoryProvider.get(), utilityUseCaseProvider.get());
  }

  public static PublicConfigUseCase_Factory create(
      Provider<PublicConfigRepository> publicConfigRepositoryProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    return new PublicConfigUseCase_Factory(publicConfigRepositoryProvider, utilityUseCaseProvider);
  }

  public static PublicConfigUseCase newInstance(PublicConfigRepository publicConfigRepository,
      UtilityUseCase utilityUseCase) {
    return new PublicConfigUseCase(publicConfigRepository, utilityUseCase);
  }
}
