/*
 * Fills the maintenance field of a SettingsFragment from a provider. injectMembers asks the
 * provider for a value on every call and passes it to the static injectMaintenance.
 */
package com.dradenia.playroomstb.feature.settings;

import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsMaintenance> maintenanceProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsMaintenance> maintenanceProvider) {
    this.maintenanceProvider = maintenanceProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsMaintenance> maintenanceProvider) {
    return new SettingsFragment_MembersInjector(maintenanceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMaintenance(instance, maintenanceProvider.get());
  }

  public static void injectMaintenance(SettingsFragment instance,
      SettingsMaintenance maintenance) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.maintenance = maintenance;
  }
}
