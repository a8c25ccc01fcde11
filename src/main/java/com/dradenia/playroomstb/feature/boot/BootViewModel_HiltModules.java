/*
 * Registers BootViewModel for Hilt's view model lookup: KeyModule adds the class name to a key
 * set, and BindsModule maps that string to the view model.
 */
package com.dradenia.playroomstb.feature.boot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BootViewModel_HiltModules {
  private BootViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.boot.BootViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string in KeyModule.provide, since that string joins the set and the
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.boot.BootViewModel")
    public abstract ViewModel binds(BootViewModel vm);
  }
}
