/*
 * Supplies PlaymorePlayerEventListener objects for injection. get and newInstance each create a
 * new listener with its own LiveData stream, while create returns one shared factory.
 */
package com.dradenia.playroomstb.core.player;

import dagger.internal.Factory;

public final class PlaymorePlayerEventListener_Factory implements Factory<PlaymorePlayerEventListener> {
  @Override
  public PlaymorePlayerEventListener get() {
    return newInstance();
  }

  public static PlaymorePlayerEventListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaymorePlayerEventListener newInstance() {
    return new PlaymorePlayerEventListener();
  }

  /**
   * Built lazily when the holder class is first touched, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final PlaymorePlayerEventListener_Factory INSTANCE = new PlaymorePlayerEventListener_Factory();
  }
}
