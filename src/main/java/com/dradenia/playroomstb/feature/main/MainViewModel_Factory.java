/*
 * Builds MainViewModel instances for Dagger from eight providers, one per constructor argument.
 * The constructor or create only stores the providers. Each get call then asks every provider for
 * a value and passes the eight values, in constructor order, to newInstance, which calls the
 * MainViewModel constructor directly. Nothing is cached here, so each get yields a new view model;
 * whether its dependencies are shared depends on how each provider is bound.
 */
package com.dradenia.playroomstb.feature.main;

import android.app.Application;

import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.GetSocketPacketUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallCommandUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SetSocketPacketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each provider field is read only in get, so a dependency is resolved when a view model is
   * built, not when the factory is made.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  private final Provider<GetSocketPacketUseCase> getSocketPacketUseCaseProvider;

  private final Provider<SetSocketPacketUseCase> setSocketPacketUseCaseProvider;

  private final Provider<LocalServerUseCase> localServerUseCaseProvider;

  private final Provider<InstallCommandUseCase> installCommandUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<GetSocketPacketUseCase> getSocketPacketUseCaseProvider,
      Provider<SetSocketPacketUseCase> setSocketPacketUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<InstallCommandUseCase> installCommandUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
    this.getSocketPacketUseCaseProvider = getSocketPacketUseCaseProvider;
    this.setSocketPacketUseCaseProvider = setSocketPacketUseCaseProvider;
    this.localServerUseCaseProvider = localServerUseCaseProvider;
    this.installCommandUseCaseProvider = installCommandUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider calls run left to right in parameter order; if any provider throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(applicationProvider.get(), privateConfigRepositoryProvider.get(), initializationUseCaseProvider.get(), getSocketPacketUseCaseProvider.get(), setSocketPacketUseCaseProvider.get(), localServerUseCaseProvider.get(), installCommandUseCaseProvider.get(), workManagerProvider.get());
  }

  /**
   * Wraps the eight providers in a new factory without resolving any of them; nothing is fetched
   * until get is called.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<GetSocketPacketUseCase> getSocketPacketUseCaseProvider,
      Provider<SetSocketPacketUseCase> setSocketPacketUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<InstallCommandUseCase> installCommandUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    return new MainViewModel_Factory(applicationProvider, privateConfigRepositoryProvider, initializationUseCaseProvider, getSocketPacketUseCaseProvider, setSocketPacketUseCaseProvider, localServerUseCaseProvider, installCommandUseCaseProvider, workManagerProvider);
  }

  /**
   * Skips the providers: a caller that already holds concrete dependencies can build a
   * MainViewModel with them directly, and get goes through here too, so both paths share one
   * construction call.
   */
  public static MainViewModel newInstance(Application application,
      PrivateConfigRepository privateConfigRepository, InitializationUseCase initializationUseCase,
      GetSocketPacketUseCase getSocketPacketUseCase,
      SetSocketPacketUseCase setSocketPacketUseCase, LocalServerUseCase localServerUseCase,
      InstallCommandUseCase installCommandUseCase, WorkManager workManager) {
    return new MainViewModel(application, privateConfigRepository, initializationUseCase, getSocketPacketUseCase, setSocketPacketUseCase, localServerUseCase, installCommandUseCase, workManager);
  }
}
