/*
 * Supplies the PackageManager for injection. get() fetches the Context from its provider, and the
 * static providePackageManager hands it to AppModule, then checks that the result is not null.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePackageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // Nothing is cached in this factory, so each get() calls context.getPackageManager() again
    // through the module.
    return providePackageManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePackageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(AppModule instance, Context context) {
    // If the module ever returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
  }
}
