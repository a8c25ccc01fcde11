/*
 * Supplies PlaymoreVLCPlayer objects to Dagger. get() reads the Application from the stored
 * provider and passes it to newInstance, the only call to the constructor. create wraps a provider
 * in a new factory, the same as calling the constructor.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaymoreVLCPlayer_Factory implements Factory<PlaymoreVLCPlayer> {
  private final Provider<Application> applicationProvider;

  public PlaymoreVLCPlayer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaymoreVLCPlayer get() {
    return newInstance(applicationProvider.get());
  }

  public static PlaymoreVLCPlayer_Factory create(Provider<Application> applicationProvider) {
    return new PlaymoreVLCPlayer_Factory(applicationProvider);
  }

  public static PlaymoreVLCPlayer newInstance(Application application) {
    return new PlaymoreVLCPlayer(application);
  }
}
