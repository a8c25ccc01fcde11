/*
 * Wraps one UsbDevices snapshot in a mutable holder that can be serialized, passed through
 * UsbReceiver's LiveData.
 */
package com.dradenia.playroomstb.core.receiver;

import com.dradenia.playroomstb.core.model.UsbDevices;

import java.io.Serializable;

/**
 * Holds the USB device snapshot published after each attach or detach.
 */
public class UsbState implements Serializable {

    /**
     * Null until setUsbDevices runs; UsbReceiver sets it before posting.
     */
    private UsbDevices usbDevices;

    public UsbDevices getUsbDevices() {
        return usbDevices;
    }

    public void setUsbDevices(UsbDevices usbDevices) {
        this.usbDevices = usbDevices;
    }
}
