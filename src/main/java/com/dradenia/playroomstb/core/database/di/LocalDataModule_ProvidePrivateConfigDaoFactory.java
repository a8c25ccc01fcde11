/*
 * Supplies PrivateConfigDao from the shared database: get resolves dbProvider and calls the
 * module's providePrivateConfigDao. This DAO's provider is also handed to the database's creation
 * callback, so it must not be resolved while the database itself is still being built.
 */
package com.dradenia.playroomstb.core.database.di;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvidePrivateConfigDaoFactory implements Factory<PrivateConfigDao> {
  private final LocalDataModule module;

  private final Provider<PlayroomDatabase> dbProvider;

  public LocalDataModule_ProvidePrivateConfigDaoFactory(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PrivateConfigDao get() {
    return providePrivateConfigDao(module, dbProvider.get());
  }

  public static LocalDataModule_ProvidePrivateConfigDaoFactory create(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    return new LocalDataModule_ProvidePrivateConfigDaoFactory(module, dbProvider);
  }

  public static PrivateConfigDao providePrivateConfigDao(LocalDataModule instance,
      PlayroomDatabase db) {
    // Fails with NullPointerException if the module returns null, so a missing DAO shows up here
    // and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateConfigDao(db));
  }
}
