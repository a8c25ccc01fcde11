/*
 * Dagger factory for DeviceIdentityRepository: create() returns one shared factory held lazily in
 * InstanceHolder, and each get() or newInstance() call builds a new repository through its
 * no-argument constructor.
 */
package com.dradenia.playroomstb.core.identity;

import dagger.internal.Factory;

public final class DeviceIdentityRepository_Factory implements Factory<DeviceIdentityRepository> {
  @Override
  public DeviceIdentityRepository get() {
    return newInstance();
  }

  public static DeviceIdentityRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIdentityRepository newInstance() {
    return new DeviceIdentityRepository();
  }

  private static final class InstanceHolder {
    private static final DeviceIdentityRepository_Factory INSTANCE = new DeviceIdentityRepository_Factory();
  }
}
