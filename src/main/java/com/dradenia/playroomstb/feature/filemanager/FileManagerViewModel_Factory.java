/*
 * Builds FileManagerViewModel instances for Dagger. Each get call takes an Application and a
 * StorageManager from its providers and passes them to the constructor. Whether instances share
 * dependencies depends on what those providers return.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.app.Application;
import android.os.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerViewModel_Factory implements Factory<FileManagerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public FileManagerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FileManagerViewModel get() {
    // Nothing is cached here, so each call makes a new view model.
    return newInstance(applicationProvider.get(), storageManagerProvider.get());
  }

  public static FileManagerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new FileManagerViewModel_Factory(applicationProvider, storageManagerProvider);
  }

  /**
   * Builds a view model from dependencies already in hand, without going through providers.
   */
  public static FileManagerViewModel newInstance(Application application,
      StorageManager storageManager) {
    return new FileManagerViewModel(application, storageManager);
  }
}
