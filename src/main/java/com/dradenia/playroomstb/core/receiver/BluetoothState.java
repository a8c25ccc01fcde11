/*
 * Mutable holder for the device snapshot that the Bluetooth receiver posts. The field stays null
 * until the setter runs.
 */
package com.dradenia.playroomstb.core.receiver;

import com.dradenia.playroomstb.core.model.BluetoothDevices;

import java.io.Serializable;

public class BluetoothState implements Serializable {

    private BluetoothDevices bluetoothDevices;

    public BluetoothDevices getBluetoothDevices() {
        return bluetoothDevices;
    }

    public void setBluetoothDevices(BluetoothDevices bluetoothDevices) {
        this.bluetoothDevices = bluetoothDevices;
    }
}
