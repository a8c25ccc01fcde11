/*
 * Builds LocalServerUseCase objects for Dagger from three providers: each get() call pulls one
 * value from each provider and passes them to the constructor through newInstance, so this factory
 * returns a new object on every call.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;

import com.dradenia.playroomstb.core.data.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalServerUseCase_Factory implements Factory<LocalServerUseCase> {
  // Supplies the Android context passed as the first constructor argument; it is read again on
  // each get().
  private final Provider<Context> contextProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  public LocalServerUseCase_Factory(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.utilityUseCaseProvider = utilityUseCaseProvider;
  }

  @Override
  public LocalServerUseCase get() {
    return newInstance(contextProvider.get(), networkRepositoryProvider.get(), utilityUseCaseProvider.get());
  }

  // Only wraps the three providers; nothing is resolved until get() runs.
  public static LocalServerUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<UtilityUseCase> utilityUseCaseProvider) {
    return new LocalServerUseCase_Factory(contextProvider, networkRepositoryProvider, utilityUseCaseProvider);
  }

  public static LocalServerUseCase newInstance(Context context,
      NetworkRepository networkRepository, UtilityUseCase utilityUseCase) {
    return new LocalServerUseCase(context, networkRepository, utilityUseCase);
  }
}
