/*
 * Declares the injection hook for AppsFragment.
 */
package com.dradenia.playroomstb.feature.apps;

public interface AppsFragment_GeneratedInjector {
  void injectAppsFragment(AppsFragment appsFragment);
}
