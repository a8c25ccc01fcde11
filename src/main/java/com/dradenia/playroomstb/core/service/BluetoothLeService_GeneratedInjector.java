/*
 * Declares the hook that fills a BluetoothLeService with its dependencies.
 */
package com.dradenia.playroomstb.core.service;

public interface BluetoothLeService_GeneratedInjector {
  void injectBluetoothLeService(BluetoothLeService service);
}
