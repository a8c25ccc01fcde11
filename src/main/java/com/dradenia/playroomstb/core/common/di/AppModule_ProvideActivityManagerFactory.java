/*
 * Builds ActivityManager instances for injection. get() fetches the Context from its provider, and
 * the static provideActivityManager delegates to AppModule and checks the result for null.
 */
package com.dradenia.playroomstb.core.common.di;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideActivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    // No instance is cached here, so each get() repeats the system-service lookup through the
    // module.
    return provideActivityManager(module, contextProvider.get());
  }

  public static AppModule_ProvideActivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideActivityManagerFactory(module, contextProvider);
  }

  public static ActivityManager provideActivityManager(AppModule instance, Context context) {
    // getSystemService can return null for an unavailable service; the check turns that case into
    // a NullPointerException at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(context));
  }
}
