/*
 * Supplies LifecycleEventUseCase to the Dagger graph. The factory holds one provider per
 * constructor argument. get() reads the initialization, package and data store providers in that
 * order and hands them to newInstance. newInstance always calls the constructor, so every get()
 * returns a new use case. create is the static way to build the factory, and newInstance builds
 * the use case straight from resolved dependencies.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleEventUseCase_Factory implements Factory<LifecycleEventUseCase> {
  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public LifecycleEventUseCase_Factory(Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.initializationUseCaseProvider = initializationUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public LifecycleEventUseCase get() {
    // Each get() reads every provider again, so a provider that is not scoped may hand a different
    // dependency instance to each new use case.
    return newInstance(initializationUseCaseProvider.get(), packageUseCaseProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static LifecycleEventUseCase_Factory create(
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new LifecycleEventUseCase_Factory(initializationUseCaseProvider, packageUseCaseProvider, dataStoreRepositoryProvider);
  }

  public static LifecycleEventUseCase newInstance(InitializationUseCase initializationUseCase,
      PackageUseCase packageUseCase, DataStoreRepository dataStoreRepository) {
    return new LifecycleEventUseCase(initializationUseCase, packageUseCase, dataStoreRepository);
  }
}
