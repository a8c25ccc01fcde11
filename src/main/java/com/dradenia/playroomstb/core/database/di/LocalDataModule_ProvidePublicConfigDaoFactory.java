/*
 * Supplies PublicConfigDao by resolving the database through dbProvider and calling the module's
 * providePublicConfigDao. Like the private config DAO, its provider is passed unresolved into the
 * database's creation callback. It must therefore only be resolved after the database exists.
 */
package com.dradenia.playroomstb.core.database.di;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvidePublicConfigDaoFactory implements Factory<PublicConfigDao> {
  private final LocalDataModule module;

  private final Provider<PlayroomDatabase> dbProvider;

  public LocalDataModule_ProvidePublicConfigDaoFactory(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PublicConfigDao get() {
    return providePublicConfigDao(module, dbProvider.get());
  }

  public static LocalDataModule_ProvidePublicConfigDaoFactory create(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    return new LocalDataModule_ProvidePublicConfigDaoFactory(module, dbProvider);
  }

  public static PublicConfigDao providePublicConfigDao(LocalDataModule instance,
      PlayroomDatabase db) {
    // A null DAO from the module causes a NullPointerException here instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePublicConfigDao(db));
  }
}
