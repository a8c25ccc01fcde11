/*
 * Serializable holder that pairs a list of Bluetooth device entities with a boolean state flag.
 * Fields start as Java's defaults, null and false, until their setters are called.
 */
package com.dradenia.playroomstb.core.model;

import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;

import java.io.Serializable;
import java.util.List;

public class BluetoothDevices implements Serializable {
    private List<BluetoothDeviceEntity> devices;
    private boolean state;

    public List<BluetoothDeviceEntity> getDevices() {
        return devices;
    }

    public void setDevices(List<BluetoothDeviceEntity> devices) {
        this.devices = devices;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
