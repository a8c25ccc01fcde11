/*
 * Dagger factory that keeps one provider for each DeletePackageUseCase constructor argument. get()
 * asks each provider for a value in constructor order (context, repository, initialization use
 * case, installer) and passes them to newInstance. create only wraps the providers, and
 * newInstance calls the constructor directly.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;
import android.content.pm.PackageInstaller;

import com.dradenia.playroomstb.core.data.repository.DeleteCommandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePackageUseCase_Factory implements Factory<DeletePackageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DeleteCommandRepository> deleteCommandRepositoryProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  private final Provider<PackageInstaller> packageInstallerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public DeletePackageUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<DeleteCommandRepository> deleteCommandRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<PackageInstaller> packageInstallerProvider) {
    this.contextProvider = contextProvider;
    this.deleteCommandRepositoryProvider = deleteCommandRepositoryProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
    this.packageInstallerProvider = packageInstallerProvider;
  }

  @Override
  public DeletePackageUseCase get() {
    return newInstance(
        contextProvider.get(),
        deleteCommandRepositoryProvider.get(),
        initializationUseCaseProvider.get(),
        packageInstallerProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers in a new factory; it resolves nothing.
   */
  public static DeletePackageUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<DeleteCommandRepository> deleteCommandRepositoryProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<PackageInstaller> packageInstallerProvider) {
    return new DeletePackageUseCase_Factory(
        contextProvider,
        deleteCommandRepositoryProvider,
        initializationUseCaseProvider,
        packageInstallerProvider);
  }

  /**
   * Builds the use case without providers, for callers that already hold every dependency.
   */
  public static DeletePackageUseCase newInstance(
      Context context,
      DeleteCommandRepository deleteCommandRepository,
      InitializationUseCase initializationUseCase,
      PackageInstaller packageInstaller) {
    return new DeletePackageUseCase(
        context, deleteCommandRepository, initializationUseCase, packageInstaller);
  }
}
