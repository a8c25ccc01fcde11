/*
 * Declares the one method through which dependencies are injected into a DashboardFragment.
 */
package com.dradenia.playroomstb.feature.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
