/*
 * Supplies NetworkUseCase objects to Dagger from four providers. Each get() reads every provider
 * once and hands the values, in constructor order, to newInstance, which calls the constructor, so
 * every get() yields a separate instance.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkUseCase_Factory implements Factory<NetworkUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  // Provides the repository that NetworkUseCase uses to keep the device's MAC string between
  // calls.
  private final Provider<DeviceIdentityRepository> identityProvider;

  public NetworkUseCase_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<DeviceIdentityRepository> identityProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public NetworkUseCase get() {
    // The argument order here must match the NetworkUseCase constructor: context, connectivity
    // manager, Wi-Fi manager, identity repository.
    return newInstance(contextProvider.get(), connectivityManagerProvider.get(), wifiManagerProvider.get(), identityProvider.get());
  }

  public static NetworkUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<DeviceIdentityRepository> identityProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new NetworkUseCase_Factory(contextProvider, connectivityManagerProvider, wifiManagerProvider, identityProvider);
  }

  public static NetworkUseCase newInstance(Context context,
      ConnectivityManager connectivityManager, WifiManager wifiManager,
      DeviceIdentityRepository identity) {
    return new NetworkUseCase(context, connectivityManager, wifiManager, identity);
  }
}
