/*
 * Declares the hook that fills an ArcelikService with its dependencies.
 */
package com.dradenia.playroomstb.core.service;

public interface ArcelikService_GeneratedInjector {
  void injectArcelikService(ArcelikService service);
}
