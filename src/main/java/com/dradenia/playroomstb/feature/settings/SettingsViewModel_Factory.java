/*
 * Builds SettingsViewModel instances from six providers, one for each constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * asks every provider for a value on each call and passes the values to newInstance, so each call
 * yields a new view model built from what the providers return at that moment. newInstance lets
 * callers build the view model from ready values without any provider.
 */
package com.dradenia.playroomstb.feature.settings;

import android.app.Application;

import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.DeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each provider supplies one constructor argument of SettingsViewModel.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order must match the SettingsViewModel constructor, where the initialization
    // use case comes before the data store repository, unlike the field order above.
    return newInstance(applicationProvider.get(), privateConfigRepositoryProvider.get(), initializationUseCaseProvider.get(), dataStoreRepositoryProvider.get(), deviceUseCaseProvider.get(), workManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments and the same deferred
   * resolution.
   */
  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider, Provider<WorkManager> workManagerProvider) {
    return new SettingsViewModel_Factory(applicationProvider, privateConfigRepositoryProvider, initializationUseCaseProvider, dataStoreRepositoryProvider, deviceUseCaseProvider, workManagerProvider);
  }

  /**
   * Calls the constructor directly; no provider is involved and no value is checked for null here.
   */
  public static SettingsViewModel newInstance(Application application,
      PrivateConfigRepository privateConfigRepository,
      InitializationUseCase initializationUseCase, DataStoreRepository dataStoreRepository,
      DeviceUseCase deviceUseCase, WorkManager workManager) {
    return new SettingsViewModel(application, privateConfigRepository, initializationUseCase, dataStoreRepository, deviceUseCase, workManager);
  }
}
