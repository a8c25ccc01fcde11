/*
 * Registers PermissionsViewModel with Hilt's view model lookup. BindsModule binds it into a
 * ViewModel map under a string key, and KeyModule adds that key to a string set. Both strings are
 * the class's fully qualified name and must match exactly.
 */
package com.dradenia.playroomstb.feature.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionsViewModel_HiltModules {
  private PermissionsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.permission.PermissionsViewModel")
    public abstract ViewModel binds(PermissionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.permission.PermissionsViewModel";
    }
  }
}
