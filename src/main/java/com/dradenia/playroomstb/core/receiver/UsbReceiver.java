/*
 * Turns USB attach and detach broadcasts into UsbState values on a LiveData stream. register must
 * run before any broadcast can arrive, and unregister ends delivery; both use the injected
 * context. Each onReceive asks ExternalDeviceUseCase for the current device list, wraps it in a
 * new UsbState and posts it. Observers of getUsbState therefore always receive a full list, not a
 * single change.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;
import com.dradenia.playroomstb.core.model.UsbDevices;

import javax.inject.Inject;

/**
 * Publishes a fresh USB device snapshot on every attach and detach broadcast.
 */
public class UsbReceiver extends BroadcastReceiver {

    /**
     * Kept for register and unregister; onReceive uses neither this field nor its own context
     * parameter.
     */
    private final Context context;
    private final ExternalDeviceUseCase externalDeviceUseCase;

    /**
     * Writable side of the stream; onReceive is the only code that posts to it.
     */
    private final SingleLiveEvent<UsbState> _usbState = new SingleLiveEvent<>();
    /**
     * Same object as _usbState, typed as LiveData, so callers of getUsbState get no posting method
     * without a cast.
     */
    private final LiveData<UsbState> usbState = _usbState;

    @Inject
    public UsbReceiver(Context context, ExternalDeviceUseCase externalDeviceUseCase) {
        this.context = context;
        this.externalDeviceUseCase = externalDeviceUseCase;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole list is read again, so attach and detach publish the same kind of snapshot.
        UsbDevices usbDevices = externalDeviceUseCase.getUsbDevices();

        // A new holder for each broadcast, so a value already posted is never changed afterwards.
        UsbState usbState = new UsbState();
        usbState.setUsbDevices(usbDevices);

        // postValue may be called off the main thread; LiveData hands the value to observers on
        // the main thread later.
        _usbState.postValue(usbState);
    }

    public LiveData<UsbState> getUsbState() {
        return usbState;
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // Registers on the injected context, which unregister must also use.
        context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        // Android throws IllegalArgumentException if this receiver is not registered.
        context.unregisterReceiver(this);
    }
}
