/*
 * Registers FileManagerViewModel with Hilt's view model lookup under its fully qualified class
 * name. It is added once as a map entry bound to the instance and once as a string in a key set.
 */
package com.dradenia.playroomstb.feature.filemanager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileManagerViewModel_HiltModules {
  private FileManagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel")
    public abstract ViewModel binds(FileManagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel";
    }
  }
}
