/*
 * Supplies InstallCommandRepository instances to Dagger. create wraps a Provider of the data
 * source, and get() asks that Provider at call time before passing the result to newInstance.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.InstallCommandDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallCommandRepository_Factory implements Factory<InstallCommandRepository> {
  private final Provider<InstallCommandDataSource> installCommandDataSourceProvider;

  public InstallCommandRepository_Factory(
      Provider<InstallCommandDataSource> installCommandDataSourceProvider) {
    this.installCommandDataSourceProvider = installCommandDataSourceProvider;
  }

  @Override
  public InstallCommandRepository get() {
    // Since the repository is unscoped, each get() returns a new instance.
    return newInstance(installCommandDataSourceProvider.get());
  }

  public static InstallCommandRepository_Factory create(
      Provider<InstallCommandDataSource> installCommandDataSourceProvider) {
    return new InstallCommandRepository_Factory(installCommandDataSourceProvider);
  }

  /**
   * newInstance builds a repository directly from an existing data source, skipping the Provider.
   */
  public static InstallCommandRepository newInstance(
      InstallCommandDataSource installCommandDataSource) {
    return new InstallCommandRepository(installCommandDataSource);
  }
}
