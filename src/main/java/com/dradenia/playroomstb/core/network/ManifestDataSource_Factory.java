/*
 * Supplies ManifestDataSource objects for injection: get and newInstance each build a new one with
 * its no-argument constructor. create returns a single shared factory instead.
 */
package com.dradenia.playroomstb.core.network;

import dagger.internal.Factory;

public final class ManifestDataSource_Factory implements Factory<ManifestDataSource> {
  @Override
  public ManifestDataSource get() {
    return newInstance();
  }

  public static ManifestDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestDataSource newInstance() {
    return new ManifestDataSource();
  }

  /**
   * Loaded lazily, so INSTANCE exists only after the first create call.
   */
  private static final class InstanceHolder {
    private static final ManifestDataSource_Factory INSTANCE = new ManifestDataSource_Factory();
  }
}
