/*
 * Registers SettingsViewModel for dependency injection in two parts. BindsModule adds it to a map
 * of ViewModel keyed by its full class name, and KeyModule adds the same name to a set of keys, so
 * the two strings must stay identical.
 */
package com.dradenia.playroomstb.feature.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.dradenia.playroomstb.feature.settings.SettingsViewModel".intern();
    }
  }
}
