/*
 * Dagger factory for UtilityUseCase, which needs no dependencies. create hands out one shared
 * factory kept in a lazily loaded holder class, while get and newInstance build a new use case on
 * each call.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import dagger.internal.Factory;

public final class UtilityUseCase_Factory implements Factory<UtilityUseCase> {
  @Override
  public UtilityUseCase get() {
    return newInstance();
  }

  public static UtilityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilityUseCase newInstance() {
    return new UtilityUseCase();
  }

  private static final class InstanceHolder {
    private static final UtilityUseCase_Factory INSTANCE = new UtilityUseCase_Factory();
  }
}
