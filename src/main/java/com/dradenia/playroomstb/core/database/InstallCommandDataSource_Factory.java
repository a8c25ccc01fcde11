/*
 * Builds InstallCommandDataSource objects for Dagger: get takes the database from dbProvider and
 * passes it to newInstance, which calls the @Inject constructor. Every get call returns a new data
 * source.
 */
package com.dradenia.playroomstb.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallCommandDataSource_Factory implements Factory<InstallCommandDataSource> {
  private final Provider<PlayroomDatabase> dbProvider;

  public InstallCommandDataSource_Factory(Provider<PlayroomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InstallCommandDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static InstallCommandDataSource_Factory create(Provider<PlayroomDatabase> dbProvider) {
    return new InstallCommandDataSource_Factory(dbProvider);
  }

  public static InstallCommandDataSource newInstance(PlayroomDatabase db) {
    return new InstallCommandDataSource(db);
  }
}
