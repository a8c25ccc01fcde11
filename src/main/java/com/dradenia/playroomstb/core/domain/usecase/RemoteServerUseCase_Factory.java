/*
 * Dagger Factory for RemoteServerUseCase, which needs no dependencies: create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance build a new use case on each
 * call.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import dagger.internal.Factory;

public final class RemoteServerUseCase_Factory implements Factory<RemoteServerUseCase> {
  @Override
  public RemoteServerUseCase get() {
    return newInstance();
  }

  public static RemoteServerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteServerUseCase newInstance() {
    return new RemoteServerUseCase();
  }

  private static final class InstanceHolder {
    private static final RemoteServerUseCase_Factory INSTANCE = new RemoteServerUseCase_Factory();
  }
}
