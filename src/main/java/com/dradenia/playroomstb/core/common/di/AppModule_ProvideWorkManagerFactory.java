/*
 * Supplies the WorkManager binding: each get() takes a Context from its provider and asks the
 * module through the static method.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory delegates to AppModule.provideWorkManager. Nothing is cached, so each get() reads the
 * Context and queries the module again.
 */
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  /**
   * Resolved on each get(); the factory itself stores no WorkManager.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so no null WorkManager
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
