/*
 * Supplies DeleteCommandRepository instances to Dagger. get() pulls a data source from the held
 * Provider at call time and passes it to newInstance, which calls the repository's injectable
 * constructor.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.DeleteCommandDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommandRepository_Factory implements Factory<DeleteCommandRepository> {
  private final Provider<DeleteCommandDataSource> deleteCommandDataSourceProvider;

  public DeleteCommandRepository_Factory(
      Provider<DeleteCommandDataSource> deleteCommandDataSourceProvider) {
    this.deleteCommandDataSourceProvider = deleteCommandDataSourceProvider;
  }

  @Override
  public DeleteCommandRepository get() {
    // Because the repository is unscoped, every get() builds a fresh wrapper.
    return newInstance(deleteCommandDataSourceProvider.get());
  }

  public static DeleteCommandRepository_Factory create(
      Provider<DeleteCommandDataSource> deleteCommandDataSourceProvider) {
    return new DeleteCommandRepository_Factory(deleteCommandDataSourceProvider);
  }

  /**
   * newInstance lets code build a repository from a data source it already holds, bypassing the
   * Provider.
   */
  public static DeleteCommandRepository newInstance(
      DeleteCommandDataSource deleteCommandDataSource) {
    return new DeleteCommandRepository(deleteCommandDataSource);
  }
}
