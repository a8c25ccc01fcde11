/*
 * Declares the method through which Hilt injects dependencies into a BootFragment.
 */
package com.dradenia.playroomstb.feature.boot;

public interface BootFragment_GeneratedInjector {
  void injectBootFragment(BootFragment bootFragment);
}
