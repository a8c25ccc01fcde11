/*
 * Builds PublicConfigDataSource instances for Dagger. create wraps a database provider, and each
 * get resolves that provider and calls newInstance, which invokes the injectable constructor, so
 * every call yields a new data source.
 */
package com.dradenia.playroomstb.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicConfigDataSource_Factory implements Factory<PublicConfigDataSource> {
  private final Provider<PlayroomDatabase> dbProvider;

  public PublicConfigDataSource_Factory(Provider<PlayroomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PublicConfigDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static PublicConfigDataSource_Factory create(Provider<PlayroomDatabase> dbProvider) {
    return new PublicConfigDataSource_Factory(dbProvider);
  }

  public static PublicConfigDataSource newInstance(PlayroomDatabase db) {
    return new PublicConfigDataSource(db);
  }
}
