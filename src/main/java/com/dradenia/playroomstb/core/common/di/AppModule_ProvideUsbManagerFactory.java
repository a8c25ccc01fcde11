/*
 * Supplies UsbManager instances for injection. get() pulls a Context from its provider, and the
 * static provideUsbManager calls AppModule with it and rejects null.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.hardware.usb.UsbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUsbManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    // No instance is retained here, so each get() repeats the lookup through the module.
    return provideUsbManager(module, contextProvider.get());
  }

  public static AppModule_ProvideUsbManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUsbManagerFactory(module, contextProvider);
  }

  public static UsbManager provideUsbManager(AppModule instance, Context context) {
    // When the module's getSystemService call returns null, this check throws a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUsbManager(context));
  }
}
