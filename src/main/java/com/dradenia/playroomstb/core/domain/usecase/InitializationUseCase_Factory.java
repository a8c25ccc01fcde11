/*
 * Supplies InitializationUseCase to Dagger. It stores four providers: context, private config
 * repository, remote server use case and package manager. On each get() it pulls one value from
 * each and passes them to newInstance, which calls the constructor, so every call returns a new
 * use case. create is the static way to build the factory from the same four providers.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializationUseCase_Factory implements Factory<InitializationUseCase> {
  /**
   * Providers are held instead of values, so each get() obtains its dependencies afresh from them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<RemoteServerUseCase> remoteServerUseCaseProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public InitializationUseCase_Factory(Provider<Context> contextProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.contextProvider = contextProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.remoteServerUseCaseProvider = remoteServerUseCaseProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public InitializationUseCase get() {
    // Each provider is queried once per call, in the constructor's order: context, repository,
    // remote server use case, package manager.
    return newInstance(contextProvider.get(), privateConfigRepositoryProvider.get(), remoteServerUseCaseProvider.get(), packageManagerProvider.get());
  }

  public static InitializationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<PackageManager> packageManagerProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new InitializationUseCase_Factory(contextProvider, privateConfigRepositoryProvider, remoteServerUseCaseProvider, packageManagerProvider);
  }

  public static InitializationUseCase newInstance(Context context,
      PrivateConfigRepository privateConfigRepository, RemoteServerUseCase remoteServerUseCase,
      PackageManager packageManager) {
    return new InitializationUseCase(context, privateConfigRepository, remoteServerUseCase, packageManager);
  }
}
