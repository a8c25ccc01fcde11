/*
 * Supplies the FileManagerViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.dradenia.playroomstb.feature.filemanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileManagerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every create call returns the same stateless instance, which InstanceHolder builds when it
    // is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FileManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
