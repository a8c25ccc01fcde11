/*
 * Builds LocalServerWorker instances from the runtime Context and WorkerParameters together with
 * the config repository and the local server use case, both taken from providers. get fetches both
 * dependencies on each call and ends in newInstance, which is the direct constructor call.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;

import javax.inject.Provider;

public final class LocalServerWorker_Factory {
  /**
   * Holding providers lets each get call request the repository and the use case at the moment a
   * worker is built.
   */
  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<LocalServerUseCase> localServerUseCaseProvider;

  public LocalServerWorker_Factory(Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider) {
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.localServerUseCaseProvider = localServerUseCaseProvider;
  }

  public LocalServerWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, privateConfigRepositoryProvider.get(), localServerUseCaseProvider.get());
  }

  public static LocalServerWorker_Factory create(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider) {
    return new LocalServerWorker_Factory(privateConfigRepositoryProvider, localServerUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static LocalServerWorker newInstance(Context context, WorkerParameters workerParams,
      PrivateConfigRepository privateConfigRepository, LocalServerUseCase localServerUseCase) {
    return new LocalServerWorker(context, workerParams, privateConfigRepository, localServerUseCase);
  }
}
