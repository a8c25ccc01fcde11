/*
 * Holds one Bluetooth device's address, name, connection state and battery level in public mutable
 * fields, stored exactly as passed to the constructor.
 */
package com.dradenia.playroomstb.core.database.entity;

public class BluetoothDeviceEntity {

    public String address;

    public String name;

    public boolean connected;

    public int batteryLevel;

    public BluetoothDeviceEntity(String address, String name, boolean connected, int batteryLevel) {
        this.address = address;
        this.name = name;
        this.connected = connected;
        this.batteryLevel = batteryLevel;
    }
}
