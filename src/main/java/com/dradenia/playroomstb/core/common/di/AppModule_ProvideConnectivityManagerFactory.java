/*
 * Supplies the ConnectivityManager binding: get() fetches a Context from its provider and passes
 * it, with the module, to the static method, which rejects a null result.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory delegates to AppModule.provideConnectivityManager. Nothing is cached, so each get() reads the
 * Context and queries the module again.
 */
public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  /**
   * A provider, so the Context is resolved each time get() runs rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  /**
   * Takes the same arguments as the constructor; the graph builds the factory through this.
   */
  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
