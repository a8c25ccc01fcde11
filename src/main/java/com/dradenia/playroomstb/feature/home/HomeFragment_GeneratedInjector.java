/*
 * Declares the single method through which a HomeFragment receives its injected fields.
 */
package com.dradenia.playroomstb.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
