/*
 * Builds ApplicationUpdateWorker instances by pairing the runtime Context and WorkerParameters
 * with three use cases taken from providers. create wraps the providers in a factory, and get
 * fetches each dependency at the moment a worker is built. Both paths end in newInstance, which is
 * the plain constructor call.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradenia.playroomstb.core.domain.usecase.DeletePackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallCommandUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallPackageUseCase;

import javax.inject.Provider;

public final class ApplicationUpdateWorker_Factory {
  /**
   * Providers are kept rather than instances, so every get call asks each provider for its
   * dependency again.
   */
  private final Provider<InstallCommandUseCase> installCommandUseCaseProvider;

  private final Provider<InstallPackageUseCase> installPackageUseCaseProvider;

  private final Provider<DeletePackageUseCase> deletePackageUseCaseProvider;

  public ApplicationUpdateWorker_Factory(
      Provider<InstallCommandUseCase> installCommandUseCaseProvider,
      Provider<InstallPackageUseCase> installPackageUseCaseProvider,
      Provider<DeletePackageUseCase> deletePackageUseCaseProvider) {
    this.installCommandUseCaseProvider = installCommandUseCaseProvider;
    this.installPackageUseCaseProvider = installPackageUseCaseProvider;
    this.deletePackageUseCaseProvider = deletePackageUseCaseProvider;
  }

  public ApplicationUpdateWorker get(Context context, WorkerParameters workerParams) {
    // The providers are asked in argument order: install command, then install package, then
    // delete package.
    return newInstance(context, workerParams, installCommandUseCaseProvider.get(), installPackageUseCaseProvider.get(), deletePackageUseCaseProvider.get());
  }

  /**
   * Takes the same three providers as the constructor and only wraps them.
   */
  public static ApplicationUpdateWorker_Factory create(
      Provider<InstallCommandUseCase> installCommandUseCaseProvider,
      Provider<InstallPackageUseCase> installPackageUseCaseProvider,
      Provider<DeletePackageUseCase> deletePackageUseCaseProvider) {
    return new ApplicationUpdateWorker_Factory(installCommandUseCaseProvider, installPackageUseCaseProvider, deletePackageUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the three use cases can build a worker without going
   * through any providers.
   */
  public static ApplicationUpdateWorker newInstance(Context context, WorkerParameters workerParams,
      InstallCommandUseCase installCommandUseCase, InstallPackageUseCase installPackageUseCase,
      DeletePackageUseCase deletePackageUseCase) {
    return new ApplicationUpdateWorker(context, workerParams, installCommandUseCase, installPackageUseCase, deletePackageUseCase);
  }
}
