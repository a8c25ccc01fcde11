/*
 * Builds SyncWorker instances by pairing the runtime Context and WorkerParameters with four
 * dependencies taken from providers: the config repository, the sync use case, the identity
 * repository and the network use case. create only wraps the providers, get fetches every
 * dependency each time a worker is needed, and both end in newInstance, which calls the
 * constructor directly.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SyncUseCase;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import javax.inject.Provider;

public final class SyncWorker_Factory {
  /**
   * Each dependency is held as a provider, so a worker gets whatever its provider returns at build
   * time.
   */
  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<DeviceIdentityRepository> identityProvider;

  private final Provider<NetworkUseCase> networkProvider;

  public SyncWorker_Factory(Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider, Provider<DeviceIdentityRepository> identityProvider,
      Provider<NetworkUseCase> networkProvider) {
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.identityProvider = identityProvider;
    this.networkProvider = networkProvider;
  }

  public SyncWorker get(Context context, WorkerParameters workerParams) {
    // The providers are asked in constructor order, and the identity provider's result is passed
    // as the worker's identity argument.
    return newInstance(context, workerParams, privateConfigRepositoryProvider.get(), syncUseCaseProvider.get(), identityProvider.get(), networkProvider.get());
  }

  public static SyncWorker_Factory create(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider, Provider<DeviceIdentityRepository> identityProvider,
      Provider<NetworkUseCase> networkProvider) {
    return new SyncWorker_Factory(privateConfigRepositoryProvider, syncUseCaseProvider, identityProvider, networkProvider);
  }

  /**
   * Static, so callers that hold all four dependencies can build a worker without providers.
   */
  public static SyncWorker newInstance(Context context, WorkerParameters workerParams,
      PrivateConfigRepository privateConfigRepository, SyncUseCase syncUseCase,
      DeviceIdentityRepository identity, NetworkUseCase network) {
    return new SyncWorker(context, workerParams, privateConfigRepository, syncUseCase, identity, network);
  }
}
