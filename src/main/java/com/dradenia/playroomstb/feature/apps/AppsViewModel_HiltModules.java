/*
 * Registers AppsViewModel in the injection graph under its fully qualified class name. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule adds the same string to a set
 * of keys. Both strings must stay identical to each other.
 */
package com.dradenia.playroomstb.feature.apps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppsViewModel_HiltModules {
  private AppsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.apps.AppsViewModel")
    public abstract ViewModel binds(AppsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.apps.AppsViewModel";
    }
  }
}
