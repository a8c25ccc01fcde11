/*
 * Supplies PrivateConfigRepository instances to Dagger. get() pulls a data source from the held
 * Provider at call time and passes it to newInstance, which calls the injectable constructor.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.PrivateConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateConfigRepository_Factory implements Factory<PrivateConfigRepository> {
  private final Provider<PrivateConfigDataSource> privateConfigDataSourceProvider;

  public PrivateConfigRepository_Factory(
      Provider<PrivateConfigDataSource> privateConfigDataSourceProvider) {
    this.privateConfigDataSourceProvider = privateConfigDataSourceProvider;
  }

  @Override
  public PrivateConfigRepository get() {
    // @Singleton on the repository is honoured by the component's scoping, not by this class, so
    // get() itself always constructs a new object.
    return newInstance(privateConfigDataSourceProvider.get());
  }

  public static PrivateConfigRepository_Factory create(
      Provider<PrivateConfigDataSource> privateConfigDataSourceProvider) {
    return new PrivateConfigRepository_Factory(privateConfigDataSourceProvider);
  }

  public static PrivateConfigRepository newInstance(
      PrivateConfigDataSource privateConfigDataSource) {
    return new PrivateConfigRepository(privateConfigDataSource);
  }
}
