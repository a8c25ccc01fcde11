/*
 * Registers HomeViewModel for Hilt's view model lookup. KeyModule adds the class's fully qualified
 * name to a set of strings. BindsModule puts HomeViewModel into a map of ViewModel keyed by that
 * same string. The two strings must stay identical, or the key and the binding would no longer
 * pair up.
 */
package com.dradenia.playroomstb.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
