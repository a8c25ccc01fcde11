/*
 * Supplies InstallCommandDao by resolving the database through dbProvider and handing it to the
 * module's provideInstallCommandDao, which null-checks the result. Creating the factory only
 * stores its two collaborators.
 */
package com.dradenia.playroomstb.core.database.di;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.InstallCommandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvideInstallCommandDaoFactory implements Factory<InstallCommandDao> {
  private final LocalDataModule module;

  private final Provider<PlayroomDatabase> dbProvider;

  public LocalDataModule_ProvideInstallCommandDaoFactory(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InstallCommandDao get() {
    // dbProvider.get runs on every call. Because the database binding is a singleton, each call
    // yields the same database and so the same DAO.
    return provideInstallCommandDao(module, dbProvider.get());
  }

  public static LocalDataModule_ProvideInstallCommandDaoFactory create(LocalDataModule module,
      Provider<PlayroomDatabase> dbProvider) {
    return new LocalDataModule_ProvideInstallCommandDaoFactory(module, dbProvider);
  }

  public static InstallCommandDao provideInstallCommandDao(LocalDataModule instance,
      PlayroomDatabase db) {
    // Throws NullPointerException when the module returns null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallCommandDao(db));
  }
}
