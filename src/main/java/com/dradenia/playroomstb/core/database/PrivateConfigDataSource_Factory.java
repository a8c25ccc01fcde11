/*
 * Builds PrivateConfigDataSource instances for Dagger from a PlayroomDatabase provider. Each get
 * call resolves the provider and constructs a new data source through newInstance, with no caching
 * here.
 */
package com.dradenia.playroomstb.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateConfigDataSource_Factory implements Factory<PrivateConfigDataSource> {
  private final Provider<PlayroomDatabase> dbProvider;

  public PrivateConfigDataSource_Factory(Provider<PlayroomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PrivateConfigDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static PrivateConfigDataSource_Factory create(Provider<PlayroomDatabase> dbProvider) {
    return new PrivateConfigDataSource_Factory(dbProvider);
  }

  public static PrivateConfigDataSource newInstance(PlayroomDatabase db) {
    return new PrivateConfigDataSource(db);
  }
}
