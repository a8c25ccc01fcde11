/*
 * Declares the data operations on stored Bluetooth devices: full reads, a live list, inserts,
 * deletes and per-field updates.
 */
package com.dradenia.playroomstb.core.database.dao;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;

import java.util.List;

/**
 * Reads and writes known Bluetooth devices, keyed by their address.
 */
public interface BluetoothDeviceDao {

    List<BluetoothDeviceEntity> getBluetoothDevices();

    /**
     * The implementation re-runs the query and emits a new list whenever the table changes.
     */
    LiveData<List<BluetoothDeviceEntity>> getLiveBluetoothDevices();

    void insert(BluetoothDeviceEntity bluetoothDeviceEntity);

    void deleteAll();

    void deleteDevice(String address);

    /**
     * Only the row with the matching address changes; an unknown address changes nothing.
     */
    void updateConnectionState(String address, boolean connected);

    void updateBatteryLevel(String address, int batteryLevel);
}
