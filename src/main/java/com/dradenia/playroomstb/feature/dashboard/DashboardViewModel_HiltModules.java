/*
 * Registers DashboardViewModel for Hilt's view model lookup. One module binds the class into a map
 * of ViewModels keyed by its fully qualified name, and the other adds that same name to a set of
 * keys. Both use the identical string, so renaming or moving the class means changing both.
 */
package com.dradenia.playroomstb.feature.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  /**
   * The private constructor keeps the holder from being instantiated; it only groups the two
   * modules.
   */
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.dashboard.DashboardViewModel";
    }
  }
}
