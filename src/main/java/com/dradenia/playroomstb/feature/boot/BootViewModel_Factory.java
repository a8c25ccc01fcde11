/*
 * Builds BootViewModel instances for Dagger from one Provider per constructor argument. get() asks
 * every provider for a value on each call, so each call yields a new view model built from
 * whatever the providers hand out. create wraps the providers, and newInstance calls the
 * constructor directly.
 */
package com.dradenia.playroomstb.feature.boot;

import android.app.Application;

import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.RemoteServerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootViewModel_Factory implements Factory<BootViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  private final Provider<LocalServerUseCase> localServerUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<RemoteServerUseCase> remoteServerUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public BootViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
    this.localServerUseCaseProvider = localServerUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.remoteServerUseCaseProvider = remoteServerUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BootViewModel get() {
    // Providers are queried in the constructor's parameter order: application, config repository,
    // initialization, local server, network, remote server, then work manager.
    return newInstance(applicationProvider.get(), privateConfigRepositoryProvider.get(), initializationUseCaseProvider.get(), localServerUseCaseProvider.get(), networkUseCaseProvider.get(), remoteServerUseCaseProvider.get(), workManagerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it keeps no cached instance.
   */
  public static BootViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    return new BootViewModel_Factory(applicationProvider, privateConfigRepositoryProvider, initializationUseCaseProvider, localServerUseCaseProvider, networkUseCaseProvider, remoteServerUseCaseProvider, workManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold every dependency. The argument order must
   * match BootViewModel's constructor, which puts the repository before the initialization use
   * case.
   */
  public static BootViewModel newInstance(Application application,
      PrivateConfigRepository privateConfigRepository,
      InitializationUseCase initializationUseCase, LocalServerUseCase localServerUseCase,
      NetworkUseCase networkUseCase, RemoteServerUseCase remoteServerUseCase,
      WorkManager workManager) {
    return new BootViewModel(application, privateConfigRepository, initializationUseCase, localServerUseCase, networkUseCase, remoteServerUseCase, workManager);
  }
}
