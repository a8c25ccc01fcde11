/*
 * Declares the injection hook for InstalledAppsFragment.
 */
package com.dradenia.playroomstb.feature.apps;

public interface InstalledAppsFragment_GeneratedInjector {
  void injectInstalledAppsFragment(InstalledAppsFragment installedAppsFragment);
}
