/*
 * Supplies FileDownloadDataSource objects for injection: get and newInstance each call the
 * no-argument constructor and return a new object. create returns one shared factory instead.
 */
package com.dradenia.playroomstb.core.network;

import dagger.internal.Factory;

public final class FileDownloadDataSource_Factory implements Factory<FileDownloadDataSource> {
  @Override
  public FileDownloadDataSource get() {
    return newInstance();
  }

  public static FileDownloadDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileDownloadDataSource newInstance() {
    return new FileDownloadDataSource();
  }

  /**
   * The holder class is loaded on first use, so the shared factory is built only when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final FileDownloadDataSource_Factory INSTANCE = new FileDownloadDataSource_Factory();
  }
}
