/*
 * Supplies PlaymoreVLCPlayerEventListener objects for injection. get and newInstance each create a
 * new listener, and so a separate event stream, while create returns one shared factory.
 */
package com.dradenia.playroomstb.core.player;

import dagger.internal.Factory;

public final class PlaymoreVLCPlayerEventListener_Factory implements Factory<PlaymoreVLCPlayerEventListener> {
  @Override
  public PlaymoreVLCPlayerEventListener get() {
    return newInstance();
  }

  public static PlaymoreVLCPlayerEventListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaymoreVLCPlayerEventListener newInstance() {
    return new PlaymoreVLCPlayerEventListener();
  }

  /**
   * The shared factory is created only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PlaymoreVLCPlayerEventListener_Factory INSTANCE = new PlaymoreVLCPlayerEventListener_Factory();
  }
}
