/*
 * Supplies the PlayroomDatabase by calling the module's providePlayroomDatabase with the
 * Application and the two config DAO providers. The constructor and create only record the module
 * and the three providers. The database is built only when get runs.
 */
package com.dradenia.playroomstb.core.database.di;

import android.app.Application;

import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvidePlayroomDatabaseFactory implements Factory<PlayroomDatabase> {
  private final LocalDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PrivateConfigDao> privateConfigDaoProvider;

  private final Provider<PublicConfigDao> publicConfigDaoProvider;

  public LocalDataModule_ProvidePlayroomDatabaseFactory(LocalDataModule module,
      Provider<Application> applicationProvider,
      Provider<PrivateConfigDao> privateConfigDaoProvider,
      Provider<PublicConfigDao> publicConfigDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.privateConfigDaoProvider = privateConfigDaoProvider;
    this.publicConfigDaoProvider = publicConfigDaoProvider;
  }

  @Override
  public PlayroomDatabase get() {
    // Only the Application is resolved here. The PrivateConfigDao and PublicConfigDao providers
    // are passed on unresolved, because resolving them needs the very database this call is still
    // building.
    return providePlayroomDatabase(module, applicationProvider.get(), privateConfigDaoProvider, publicConfigDaoProvider);
  }

  public static LocalDataModule_ProvidePlayroomDatabaseFactory create(LocalDataModule module,
      Provider<Application> applicationProvider,
      Provider<PrivateConfigDao> privateConfigDaoProvider,
      Provider<PublicConfigDao> publicConfigDaoProvider) {
    return new LocalDataModule_ProvidePlayroomDatabaseFactory(module, applicationProvider, privateConfigDaoProvider, publicConfigDaoProvider);
  }

  public static PlayroomDatabase providePlayroomDatabase(LocalDataModule instance,
      Application application, Provider<PrivateConfigDao> privateConfigDao,
      Provider<PublicConfigDao> publicConfigDao) {
    // Rejects a null database with NullPointerException before it can reach any consumer, so every
    // DAO provider that calls db gets a real instance.
    return Preconditions.checkNotNullFromProvides(instance.providePlayroomDatabase(application, privateConfigDao, publicConfigDao));
  }
}
