/*
 * Supplies KeyModule's key string to Dagger through one shared factory instance and checks that
 * the string is non-null.
 */
package com.dradenia.playroomstb.feature.boot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BootViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final BootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
