/*
 * Wraps the Bluetooth device DAO taken from PlayroomDatabase so callers can list or observe stored
 * devices, add one, remove one or all, and change a device's connection state or battery level.
 * Each method forwards straight to the DAO on the caller's thread, with no executor, so writes are
 * done when the method returns.
 */
package com.dradenia.playroomstb.core.database;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.dao.BluetoothDeviceDao;
import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;

import java.util.List;

import javax.inject.Inject;

public class BluetoothDeviceDataSource {
    private final BluetoothDeviceDao bluetoothDeviceDao;

    @Inject
    public BluetoothDeviceDataSource(PlayroomDatabase db) {
        bluetoothDeviceDao = db.bluetoothDeviceDao();
    }

    public List<BluetoothDeviceEntity> getBluetoothDevices() {
        return bluetoothDeviceDao.getBluetoothDevices();
    }

    public LiveData<List<BluetoothDeviceEntity>> getLiveBluetoothDevices() {
        return bluetoothDeviceDao.getLiveBluetoothDevices();
    }

    public void insert(BluetoothDeviceEntity bluetoothDeviceEntity) {
        bluetoothDeviceDao.insert(bluetoothDeviceEntity);
    }

    public void deleteAll() {
        bluetoothDeviceDao.deleteAll();
    }

    public void deleteDevice(String deviceAddress) {
        bluetoothDeviceDao.deleteDevice(deviceAddress);
    }

    /**
     * Rows are picked by deviceAddress, and both values are passed through as given, with no check
     * here for a null or unknown address.
     */
    public void updateConnectionState(String deviceAddress, boolean connected) {
        bluetoothDeviceDao.updateConnectionState(deviceAddress, connected);
    }

    public void updateBatteryLevel(String deviceAddress, int batteryLevel) {
        bluetoothDeviceDao.updateBatteryLevel(deviceAddress, batteryLevel);
    }

}
