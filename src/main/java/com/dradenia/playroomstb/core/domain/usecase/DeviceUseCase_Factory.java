/*
 * Dagger factory for DeviceUseCase that keeps one provider per constructor argument. get()
 * resolves the context, NetworkUseCase, ActivityManager and ConnectivityManager providers in that
 * order and passes the values to newInstance, so each call yields a separate DeviceUseCase. create
 * only wraps the providers in a new factory.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUseCase_Factory implements Factory<DeviceUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Keeps the providers unresolved; none of them is called until get().
   */
  public DeviceUseCase_Factory(
      Provider<Context> contextProvider, Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public DeviceUseCase get() {
    // Asks all four providers on every call, so whether dependencies are shared depends on the
    // providers themselves.
    return newInstance(contextProvider.get(), networkUseCaseProvider.get(),
        activityManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static DeviceUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new DeviceUseCase_Factory(contextProvider, networkUseCaseProvider, activityManagerProvider, connectivityManagerProvider);
  }

  /**
   * Direct constructor call for callers that already hold all four dependencies.
   */
  public static DeviceUseCase newInstance(Context context, NetworkUseCase networkUseCase,
      ActivityManager activityManager, ConnectivityManager connectivityManager) {
    return new DeviceUseCase(context, networkUseCase, activityManager, connectivityManager);
  }
}
