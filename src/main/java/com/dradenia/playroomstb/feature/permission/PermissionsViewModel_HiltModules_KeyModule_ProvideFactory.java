/*
 * Supplies the PermissionsViewModel key string from KeyModule as a Dagger factory. create always
 * returns one shared instance, which the holder class builds on first use. provide throws a
 * NullPointerException if the module returns null.
 */
package com.dradenia.playroomstb.feature.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PermissionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
