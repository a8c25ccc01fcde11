/*
 * Dagger factory for EventViewModel. get() asks the Application provider for a value each time and
 * passes it to newInstance, which calls the constructor, so each get() yields a new view model.
 */
package com.dradenia.playroomstb.feature.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<Application> applicationProvider;

  public EventViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static EventViewModel_Factory create(Provider<Application> applicationProvider) {
    return new EventViewModel_Factory(applicationProvider);
  }

  public static EventViewModel newInstance(Application application) {
    return new EventViewModel(application);
  }
}
