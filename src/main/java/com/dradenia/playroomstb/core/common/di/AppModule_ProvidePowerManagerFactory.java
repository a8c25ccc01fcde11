/*
 * Supplies PowerManager instances for injection. get() obtains a Context from its provider, and
 * the static helper forwards it to AppModule.providePowerManager and guards against null.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePowerManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // This factory keeps only the module and the provider, so each call repeats the system-service
    // lookup.
    return providePowerManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePowerManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(AppModule instance, Context context) {
    // A null from getSystemService inside the module makes this line throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager(context));
  }
}
