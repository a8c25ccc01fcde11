/*
 * Supplies DeleteCommandDao to the dependency graph. The get method pulls the database from
 * dbProvider and passes it to the module's provideDeleteCommandDao. Building the factory, directly
 * or through create, only records the module and the provider, so the database is not touched
 * until the first get.
 */
package com.dradenia.playroomstb.core.database.di;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.DeleteCommandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvideDeleteCommandDaoFactory implements Factory<DeleteCommandDao> {
  private final LocalDataModule module;

  private final Provider<PlayroomDatabase> dbProvider;

  public LocalDataModule_ProvideDeleteCommandDaoFactory(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DeleteCommandDao get() {
    return provideDeleteCommandDao(module, dbProvider.get());
  }

  public static LocalDataModule_ProvideDeleteCommandDaoFactory create(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    return new LocalDataModule_ProvideDeleteCommandDaoFactory(module, dbProvider);
  }

  public static DeleteCommandDao provideDeleteCommandDao(LocalDataModule instance,
      PlayroomDatabase db) {
    // A null result from the module method causes a NullPointerException here, so null is never
    // injected into consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteCommandDao(db));
  }
}
