/*
 * Supplies the WifiManager binding: each get() pulls a Context from its provider and hands it to
 * the module through the static method.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory delegates to AppModule.provideWifiManager. Nothing is cached, so each get() reads the
 * Context and queries the module again.
 */
public final class AppModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  /**
   * Resolved on each get(), never stored by this factory.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWifiManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWifiManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWifiManagerFactory(module, contextProvider);
  }

  public static WifiManager provideWifiManager(AppModule instance, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw, so the graph never
    // receives a null WifiManager.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(context));
  }
}
