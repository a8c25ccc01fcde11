/*
 * Creates the ComponentName for the device admin receiver. get() takes the Context from its
 * provider and passes it to AppModule.provideComponentName through the static helper, which checks
 * for null.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideComponentNameFactory implements Factory<ComponentName> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideComponentNameFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    // A new ComponentName object is built on every call because nothing is cached in this factory.
    return provideComponentName(module, contextProvider.get());
  }

  public static AppModule_ProvideComponentNameFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideComponentNameFactory(module, contextProvider);
  }

  public static ComponentName provideComponentName(AppModule instance, Context context) {
    // The module returns a freshly constructed object, which is never null, so this check does not
    // throw for the current module code.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentName(context));
  }
}
