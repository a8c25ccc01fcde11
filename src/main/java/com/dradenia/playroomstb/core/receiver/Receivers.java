/*
 * Groups the six device receivers behind one singleton so callers can start, stop and observe them
 * together. registerReceivers and unRegisterReceivers call the receivers in the same fixed order.
 * Each state getter returns the LiveData owned by the matching receiver, so observers get the
 * receivers' own streams and this class adds no state.
 */
package com.dradenia.playroomstb.core.receiver;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per scoping component, so every class that injects it shares the same registered
 * receivers and streams.
 */
@Singleton
public class Receivers {

    private final UsbReceiver usbListener;
    private final BluetoothReceiver bluetoothListener;
    private final HdmiReceiver hdmiListener;
    private final StorageDeviceReceiver storageDeviceReceiver;
    private final VolumeReceiver volumeReceiver;
    private final ScreenReceiver screenReceiver;

    @Inject
    public Receivers(UsbReceiver usbListener, BluetoothReceiver bluetoothListener, HdmiReceiver hdmiListener, StorageDeviceReceiver storageDeviceReceiver, VolumeReceiver volumeReceiver, ScreenReceiver screenReceiver) {
        this.usbListener = usbListener;
        this.bluetoothListener = bluetoothListener;
        this.hdmiListener = hdmiListener;
        this.storageDeviceReceiver = storageDeviceReceiver;
        this.volumeReceiver = volumeReceiver;
        this.screenReceiver = screenReceiver;
    }

    /**
     * Nothing is caught here, so if one register call throws, the receivers after it stay
     * unregistered. The Bluetooth receiver also saves its devices as part of this step.
     */
    public void registerReceivers() {
        usbListener.register();
        bluetoothListener.register();
        hdmiListener.register();
        storageDeviceReceiver.register();
        volumeReceiver.register();
        screenReceiver.register();
    }

    /**
     * Pair this with registerReceivers. The Bluetooth and HDMI receivers throw
     * IllegalArgumentException if they are not registered, which would stop the receivers after
     * them from being unregistered.
     */
    public void unRegisterReceivers() {
        usbListener.unregister();
        bluetoothListener.unregister();
        hdmiListener.unregister();
        storageDeviceReceiver.unregister();
        volumeReceiver.unregister();
        screenReceiver.unregister();
    }

    /**
     * Each getter forwards to its receiver on every call and keeps nothing here.
     */
    public LiveData<UsbState> getUsbState() {
        return usbListener.getUsbState();
    }

    public LiveData<BluetoothState> getBluetoothState() {
        return bluetoothListener.getBluetoothState();
    }

    public LiveData<HdmiState> getHdmiState() {
        return hdmiListener.getHdmiState();
    }

    public LiveData<StorageDeviceState> getStorageDeviceState() {
        return storageDeviceReceiver.getStorageDeviceState();
    }

    public LiveData<VolumeState> getVolumeState() {
        return volumeReceiver.getVolumeState();
    }

    public LiveData<ScreenState> getScreenState() {
        return screenReceiver.getScreenState();
    }
}
