/*
 * Dagger factory that builds SetDashboardUseCase from three providers: the private config
 * repository, the local server use case and the remote server use case. create wraps the
 * providers. Each get call asks every provider for its current value and passes the three values,
 * in constructor order, to newInstance, which calls the constructor directly. The factory keeps no
 * built instance, so whether a use case is reused depends on whatever holds the providers.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDashboardUseCase_Factory implements Factory<SetDashboardUseCase> {
  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<LocalServerUseCase> localServerUseCaseProvider;

  private final Provider<RemoteServerUseCase> remoteServerUseCaseProvider;

  public SetDashboardUseCase_Factory(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider) {
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.localServerUseCaseProvider = localServerUseCaseProvider;
    this.remoteServerUseCaseProvider = remoteServerUseCaseProvider;
  }

  @Override
  public SetDashboardUseCase get() {
    // The providers are read on every call rather than when the factory is built, so a provider
    // that yields fresh objects gives a fresh use case each time.
    return newInstance(privateConfigRepositoryProvider.get(), localServerUseCaseProvider.get(), remoteServerUseCaseProvider.get());
  }

  public static SetDashboardUseCase_Factory create(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider) {
    return new SetDashboardUseCase_Factory(privateConfigRepositoryProvider, localServerUseCaseProvider, remoteServerUseCaseProvider);
  }

  public static SetDashboardUseCase newInstance(PrivateConfigRepository privateConfigRepository,
      LocalServerUseCase localServerUseCase, RemoteServerUseCase remoteServerUseCase) {
    return new SetDashboardUseCase(privateConfigRepository, localServerUseCase, remoteServerUseCase);
  }
}
