/*
 * Supplies NetworkRepository instances to Dagger from two Providers, one per data source. get()
 * asks both Providers at call time and hands the results to newInstance in the same order as the
 * constructor's parameters.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.network.FileDownloadDataSource;
import com.dradenia.playroomstb.core.network.ManifestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  /**
   * Each dependency has its own Provider, so the manifest and download sources can be scoped
   * independently.
   */
  private final Provider<ManifestDataSource> manifestDataSourceProvider;

  private final Provider<FileDownloadDataSource> fileDownloadDataSourceProvider;

  public NetworkRepository_Factory(Provider<ManifestDataSource> manifestDataSourceProvider,
      Provider<FileDownloadDataSource> fileDownloadDataSourceProvider) {
    this.manifestDataSourceProvider = manifestDataSourceProvider;
    this.fileDownloadDataSourceProvider = fileDownloadDataSourceProvider;
  }

  @Override
  public NetworkRepository get() {
    // Argument order must match the constructor: manifest source first, download source second.
    return newInstance(manifestDataSourceProvider.get(), fileDownloadDataSourceProvider.get());
  }

  /**
   * create only stores the two Providers; nothing is fetched from them until get().
   */
  public static NetworkRepository_Factory create(
      Provider<ManifestDataSource> manifestDataSourceProvider,
      Provider<FileDownloadDataSource> fileDownloadDataSourceProvider) {
    return new NetworkRepository_Factory(manifestDataSourceProvider, fileDownloadDataSourceProvider);
  }

  /**
   * newInstance builds a repository from data sources already in hand, bypassing the Providers.
   */
  public static NetworkRepository newInstance(ManifestDataSource manifestDataSource,
      FileDownloadDataSource fileDownloadDataSource) {
    return new NetworkRepository(manifestDataSource, fileDownloadDataSource);
  }
}
