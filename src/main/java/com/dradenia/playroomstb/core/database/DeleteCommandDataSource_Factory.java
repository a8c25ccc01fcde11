/*
 * Builds DeleteCommandDataSource objects for Dagger: get takes the database from dbProvider and
 * passes it to newInstance, which calls the @Inject constructor. Every get call returns a new data
 * source.
 */
package com.dradenia.playroomstb.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommandDataSource_Factory implements Factory<DeleteCommandDataSource> {
  private final Provider<PlayroomDatabase> dbProvider;

  public DeleteCommandDataSource_Factory(Provider<PlayroomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DeleteCommandDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static DeleteCommandDataSource_Factory create(Provider<PlayroomDatabase> dbProvider) {
    return new DeleteCommandDataSource_Factory(dbProvider);
  }

  public static DeleteCommandDataSource newInstance(PlayroomDatabase db) {
    return new DeleteCommandDataSource(db);
  }
}
