/*
 * Gives Dagger a new InstallCommandUseCase on every get(), built around whatever
 * InstallCommandRepository the stored provider returns at that call. create builds the factory
 * from that provider, and newInstance takes the repository directly.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.InstallCommandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallCommandUseCase_Factory implements Factory<InstallCommandUseCase> {
  private final Provider<InstallCommandRepository> installCommandRepositoryProvider;

  public InstallCommandUseCase_Factory(
      Provider<InstallCommandRepository> installCommandRepositoryProvider) {
    this.installCommandRepositoryProvider = installCommandRepositoryProvider;
  }

  @Override
  public InstallCommandUseCase get() {
    // The provider is asked again on every call, so whether the repository is shared is decided by
    // the provider, not here.
    return newInstance(installCommandRepositoryProvider.get());
  }

  public static InstallCommandUseCase_Factory create(
      Provider<InstallCommandRepository> installCommandRepositoryProvider) {
    return new InstallCommandUseCase_Factory(installCommandRepositoryProvider);
  }

  public static InstallCommandUseCase newInstance(InstallCommandRepository installCommandRepository) {
    return new InstallCommandUseCase(installCommandRepository);
  }
}
