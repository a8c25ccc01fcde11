/*
 * Builds Receivers for injection, holding one provider for each of the six receiver types. get
 * draws a value from every provider and passes them to the constructor. This class makes a new
 * Receivers on each get, so keeping a single instance is left to the code that wraps it.
 */
package com.dradenia.playroomstb.core.receiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Receivers_Factory implements Factory<Receivers> {
  /**
   * Providers are stored unresolved; no receiver is built until get runs.
   */
  private final Provider<UsbReceiver> usbListenerProvider;

  private final Provider<BluetoothReceiver> bluetoothListenerProvider;

  private final Provider<HdmiReceiver> hdmiListenerProvider;

  private final Provider<StorageDeviceReceiver> storageDeviceReceiverProvider;

  private final Provider<VolumeReceiver> volumeReceiverProvider;

  private final Provider<ScreenReceiver> screenReceiverProvider;

  public Receivers_Factory(Provider<UsbReceiver> usbListenerProvider,
      Provider<BluetoothReceiver> bluetoothListenerProvider,
      Provider<HdmiReceiver> hdmiListenerProvider,
      Provider<StorageDeviceReceiver> storageDeviceReceiverProvider,
      Provider<VolumeReceiver> volumeReceiverProvider,
      Provider<ScreenReceiver> screenReceiverProvider) {
    this.usbListenerProvider = usbListenerProvider;
    this.bluetoothListenerProvider = bluetoothListenerProvider;
    this.hdmiListenerProvider = hdmiListenerProvider;
    this.storageDeviceReceiverProvider = storageDeviceReceiverProvider;
    this.volumeReceiverProvider = volumeReceiverProvider;
    this.screenReceiverProvider = screenReceiverProvider;
  }

  @Override
  public Receivers get() {
    // Providers are called in argument order: USB, Bluetooth, HDMI, storage, volume, screen. If
    // they create new objects, the receivers' constructors run in that same order.
    return newInstance(usbListenerProvider.get(), bluetoothListenerProvider.get(), hdmiListenerProvider.get(), storageDeviceReceiverProvider.get(), volumeReceiverProvider.get(), screenReceiverProvider.get());
  }

  /**
   * Returns a new factory per call, each holding its own six providers.
   */
  public static Receivers_Factory create(Provider<UsbReceiver> usbListenerProvider,
      Provider<BluetoothReceiver> bluetoothListenerProvider,
      Provider<HdmiReceiver> hdmiListenerProvider,
      Provider<StorageDeviceReceiver> storageDeviceReceiverProvider,
      Provider<VolumeReceiver> volumeReceiverProvider,
      Provider<ScreenReceiver> screenReceiverProvider) {
    return new Receivers_Factory(usbListenerProvider, bluetoothListenerProvider, hdmiListenerProvider, storageDeviceReceiverProvider, volumeReceiverProvider, screenReceiverProvider);
  }

  /**
   * Builds directly, without providers, for callers that already have all six receivers.
   */
  public static Receivers newInstance(UsbReceiver usbListener, BluetoothReceiver bluetoothListener,
      HdmiReceiver hdmiListener, StorageDeviceReceiver storageDeviceReceiver,
      VolumeReceiver volumeReceiver, ScreenReceiver screenReceiver) {
    return new Receivers(usbListener, bluetoothListener, hdmiListener, storageDeviceReceiver, volumeReceiver, screenReceiver);
  }
}
