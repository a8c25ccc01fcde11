/*
 * Supplies StorageManager instances for injection. get() takes a Context from the provider and
 * hands it to AppModule.provideStorageManager via the static helper, which rejects a null result.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.os.storage.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStorageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageManager get() {
    // The Context and the manager are fetched anew on each call, since this factory stores no
    // earlier result.
    return provideStorageManager(module, contextProvider.get());
  }

  public static AppModule_ProvideStorageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStorageManagerFactory(module, contextProvider);
  }

  public static StorageManager provideStorageManager(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if getSystemService in the module
    // returned null, so a null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageManager(context));
  }
}
