/*
 * Supplies the PackageInstaller for injection. get() pulls a Context from its provider, and the
 * static providePackageInstaller asks AppModule for the installer and rejects a null result.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.content.pm.PackageInstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePackageInstallerFactory implements Factory<PackageInstaller> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePackageInstallerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInstaller get() {
    // The Context is requested on every call, and no installer is kept here between calls.
    return providePackageInstaller(module, contextProvider.get());
  }

  public static AppModule_ProvidePackageInstallerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePackageInstallerFactory(module, contextProvider);
  }

  public static PackageInstaller providePackageInstaller(AppModule instance, Context context) {
    // The module runs getPackageManager() and then getPackageInstaller() on each call, so every
    // get() repeats both lookups before the null check.
    return Preconditions.checkNotNullFromProvides(instance.providePackageInstaller(context));
  }
}
