/*
 * Supplies PlaymorePlayer objects to Dagger. get() reads the Application from the stored provider
 * and passes it to newInstance, the only call to the constructor. create wraps a provider in a new
 * factory, the same as calling the constructor.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaymorePlayer_Factory implements Factory<PlaymorePlayer> {
  private final Provider<Application> applicationProvider;

  public PlaymorePlayer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaymorePlayer get() {
    return newInstance(applicationProvider.get());
  }

  public static PlaymorePlayer_Factory create(Provider<Application> applicationProvider) {
    return new PlaymorePlayer_Factory(applicationProvider);
  }

  public static PlaymorePlayer newInstance(Application application) {
    return new PlaymorePlayer(application);
  }
}
