/*
 * Builds DashboardViewModel instances for Dagger from one Provider per constructor argument. Each
 * get() call asks every provider for a value and passes the values to the constructor in its
 * declared order. create only wraps the providers in a new factory, and newInstance is the plain
 * constructor call that get uses. Whether two view models share a dependency depends only on how
 * each provider is scoped.
 */
package com.dradenia.playroomstb.feature.dashboard;

import android.app.Application;

import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SetDashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are kept instead of values so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<SetDashboardUseCase> setDashboardUseCaseProvider;

  private final Provider<LocalServerUseCase> localServerUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  public DashboardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<SetDashboardUseCase> setDashboardUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.setDashboardUseCaseProvider = setDashboardUseCaseProvider;
    this.localServerUseCaseProvider = localServerUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The order must match the constructor: application, repository, setDashboardUseCase,
    // localServerUseCase, workManager.
    return newInstance(applicationProvider.get(), privateConfigRepositoryProvider.get(), setDashboardUseCaseProvider.get(), localServerUseCaseProvider.get(), workManagerProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<SetDashboardUseCase> setDashboardUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    // Does no caching; each call returns a separate factory around the same providers.
    return new DashboardViewModel_Factory(applicationProvider, privateConfigRepositoryProvider, setDashboardUseCaseProvider, localServerUseCaseProvider, workManagerProvider);
  }

  public static DashboardViewModel newInstance(Application application,
      PrivateConfigRepository privateConfigRepository, SetDashboardUseCase setDashboardUseCase,
      LocalServerUseCase localServerUseCase, WorkManager workManager) {
    // Takes values that are already resolved, so it can build the view model without any
    // providers.
    return new DashboardViewModel(application, privateConfigRepository, setDashboardUseCase, localServerUseCase, workManager);
  }
}
