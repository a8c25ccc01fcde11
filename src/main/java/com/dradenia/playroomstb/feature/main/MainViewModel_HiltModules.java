/*
 * Registers MainViewModel with Hilt's view model lookup. BindsModule puts it into a map of
 * ViewModel bindings, and KeyModule adds the same key to a string set. Both keys are its fully
 * qualified class name and must stay identical.
 */
package com.dradenia.playroomstb.feature.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.main.MainViewModel";
    }
  }
}
