/*
 * Builds AccountManager instances for injection. get() pulls a Context from the supplied provider
 * and passes it, with the module, to the static provideAccountManager. That method calls
 * AppModule.provideAccountManager and rejects a null result.
 */
package com.dradenia.playroomstb.core.common.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context is requested on every call and nothing is stored in this class, so each get()
    // runs the module method again.
    return provideAccountManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so an
    // injection site never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
