/*
 * Fills in MainActivity's three injected fields, a SettingsMaintenance, a Receivers and a
 * ConnectivityManager, from providers supplied at construction. injectMembers asks each provider
 * for a value, then passes it to a static setter that assigns the activity field directly. The
 * fields must therefore be visible within the package.
 */
package com.dradenia.playroomstb;

import android.net.ConnectivityManager;

import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;
import com.dradenia.playroomstb.core.receiver.Receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "RedundantSuppression",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsMaintenance> maintenanceProvider;

  private final Provider<Receivers> receiversProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // Holds the providers only; no value is fetched until injectMembers runs.
  public MainActivity_MembersInjector(Provider<SettingsMaintenance> maintenanceProvider,
      Provider<Receivers> receiversProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.maintenanceProvider = maintenanceProvider;
    this.receiversProvider = receiversProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SettingsMaintenance> maintenanceProvider,
      Provider<Receivers> receiversProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MainActivity_MembersInjector(maintenanceProvider, receiversProvider, connectivityManagerProvider);
  }

  // Each call queries every provider again, so a provider that is not scoped can hand out a new
  // instance on every injection.
  @Override
  public void injectMembers(MainActivity instance) {
    injectMaintenance(instance, maintenanceProvider.get());
    injectReceivers(instance, receiversProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  // These static setters assign without null checks and can be called on their own, apart from
  // injectMembers.
  public static void injectMaintenance(MainActivity instance, SettingsMaintenance maintenance) {
    instance.maintenance = maintenance;
  }

  public static void injectReceivers(MainActivity instance, Receivers receivers) {
    instance.receivers = receivers;
  }

  public static void injectConnectivityManager(MainActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
