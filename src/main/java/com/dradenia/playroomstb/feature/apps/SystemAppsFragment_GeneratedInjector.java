/*
 * Declares the injection hook for SystemAppsFragment.
 */
package com.dradenia.playroomstb.feature.apps;

public interface SystemAppsFragment_GeneratedInjector {
  void injectSystemAppsFragment(SystemAppsFragment systemAppsFragment);
}
