/*
 * Supplies PublicConfigRepository instances to Dagger. create wraps a Provider of the data source,
 * and get() asks that Provider at call time before passing the result to newInstance.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.PublicConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicConfigRepository_Factory implements Factory<PublicConfigRepository> {
  private final Provider<PublicConfigDataSource> publicConfigDataSourceProvider;

  public PublicConfigRepository_Factory(
      Provider<PublicConfigDataSource> publicConfigDataSourceProvider) {
    this.publicConfigDataSourceProvider = publicConfigDataSourceProvider;
  }

  @Override
  public PublicConfigRepository get() {
    // get() always constructs a new repository; sharing one instance relies on the component's
    // scoping.
    return newInstance(publicConfigDataSourceProvider.get());
  }

  public static PublicConfigRepository_Factory create(
      Provider<PublicConfigDataSource> publicConfigDataSourceProvider) {
    return new PublicConfigRepository_Factory(publicConfigDataSourceProvider);
  }

  public static PublicConfigRepository newInstance(
      PublicConfigDataSource publicConfigDataSource) {
    return new PublicConfigRepository(publicConfigDataSource);
  }
}
