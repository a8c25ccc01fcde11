/*
 * Shares one BluetoothDeviceDataSource across the app and forwards each call to it unchanged.
 * Reads return either a one-time list or LiveData that observers can watch. Writes either add a
 * whole device record or change one field of the record picked by its address.
 */
package com.dradenia.playroomstb.core.data.repository;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.BluetoothDeviceDataSource;
import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BluetoothDeviceRepository {
    private final BluetoothDeviceDataSource bluetoothDeviceDataSource;

    @Inject
    public BluetoothDeviceRepository(BluetoothDeviceDataSource bluetoothDeviceDataSource) {
        this.bluetoothDeviceDataSource = bluetoothDeviceDataSource;
    }

    public List<BluetoothDeviceEntity> getBluetoothDevices(){
        return bluetoothDeviceDataSource.getBluetoothDevices();
    }

    public LiveData<List<BluetoothDeviceEntity>> getLiveBluetoothDevices(){
        return bluetoothDeviceDataSource.getLiveBluetoothDevices();
    }

    /**
     * Builds the entity from the four raw values so callers never construct BluetoothDeviceEntity
     * themselves. The data source's insert decides what happens when the address is already
     * stored.
     */
    public void insert(String address, String name, boolean isConnected, int batteryLevel){
        BluetoothDeviceEntity bluetoothDeviceEntity = new BluetoothDeviceEntity(address, name, isConnected, batteryLevel);
        bluetoothDeviceDataSource.insert(bluetoothDeviceEntity);
    }

    public void deleteAll(){
        bluetoothDeviceDataSource.deleteAll();
    }

    public void deleteDevice(String macAddress){
        bluetoothDeviceDataSource.deleteDevice(macAddress);
    }

    /**
     * Changes only the connection flag of the matching record; updateBatteryLevel below does the
     * same for the battery field.
     */
    public void updateConnectionState(String address, boolean isConnected){
        bluetoothDeviceDataSource.updateConnectionState(address, isConnected);
    }

    public void updateBatteryLevel(String address, int batteryLevel){
        bluetoothDeviceDataSource.updateBatteryLevel(address, batteryLevel);
    }
}
