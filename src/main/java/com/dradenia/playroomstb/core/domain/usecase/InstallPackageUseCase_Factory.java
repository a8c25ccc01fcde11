/*
 * Dagger factory that builds InstallPackageUseCase from three providers for Context,
 * NetworkRepository and PackageInstaller. get() resolves all three and passes them to the
 * constructor in that order. Nothing is cached here, so every get() call builds a new instance.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;
import android.content.pm.PackageInstaller;

import com.dradenia.playroomstb.core.data.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallPackageUseCase_Factory implements Factory<InstallPackageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PackageInstaller> packageInstallerProvider;

  public InstallPackageUseCase_Factory(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PackageInstaller> packageInstallerProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.packageInstallerProvider = packageInstallerProvider;
  }

  @Override
  public InstallPackageUseCase get() {
    // Each call asks every provider again and returns a fresh object.
    return newInstance(contextProvider.get(), networkRepositoryProvider.get(), packageInstallerProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static InstallPackageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PackageInstaller> packageInstallerProvider) {
    return new InstallPackageUseCase_Factory(contextProvider, networkRepositoryProvider, packageInstallerProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved, passing the arguments in the same
   * order.
   */
  public static InstallPackageUseCase newInstance(Context context,
      NetworkRepository networkRepository, PackageInstaller packageInstaller) {
    return new InstallPackageUseCase(context, networkRepository, packageInstaller);
  }
}
