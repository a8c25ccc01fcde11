/*
 * Dagger factory that builds SettingsMaintenance with a Context taken from the supplied provider.
 * Each get() reads the provider again and constructs a new instance, and create() returns a new
 * factory rather than a shared one.
 */
package com.dradenia.playroomstb.core.maintenance;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsMaintenance_Factory implements Factory<SettingsMaintenance> {
  private final Provider<Context> contextProvider;

  public SettingsMaintenance_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMaintenance get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsMaintenance_Factory create(Provider<Context> contextProvider) {
    return new SettingsMaintenance_Factory(contextProvider);
  }

  public static SettingsMaintenance newInstance(Context context) {
    return new SettingsMaintenance(context);
  }
}
