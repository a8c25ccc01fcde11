/*
 * Declares one method that accepts a MainActivity instance and returns nothing.
 */
package com.dradenia.playroomstb;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
