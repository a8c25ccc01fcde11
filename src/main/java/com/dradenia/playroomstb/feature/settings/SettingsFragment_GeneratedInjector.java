/*
 * Declares the single entry point that injects a SettingsFragment's fields.
 */
package com.dradenia.playroomstb.feature.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
