/*
 * Keeps a GATT client open to every bonded Bluetooth device and reads each device's battery level.
 * Each start request runs connectDevicesToGatt, which closes the previous clients and opens new
 * ones. Every client shares one callback: it discovers services once connected, then reads the
 * battery level characteristic. It writes the level to the repository, or -1 when discovery,
 * lookup or the read fails, and then calls sendEvent. Bound components reach the service through
 * its binder and observe getState.
 */
package com.dradenia.playroomstb.core.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;
import com.dradenia.playroomstb.core.model.BluetoothDevices;
import com.dradenia.playroomstb.core.receiver.BluetoothState;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

@AndroidEntryPoint(Service.class)
public class BluetoothLeService extends Hilt_BluetoothLeService {

    public static final String TAG = "BluetoothLeService";

    /**
     * These are the standard Battery Service and Battery Level identifiers: 16-bit codes placed
     * inside the Bluetooth base UUID.
     */
    private static final UUID GATT_BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID GATT_BATTERY_LEVEL_CHARACTERISTIC_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    @Inject BluetoothAdapter bluetoothAdapter;
    @Inject BluetoothDeviceRepository bluetoothDeviceRepository;
    @Inject ExternalDeviceUseCase externalDeviceUseCase;

    private Binder binder = new BluetoothLeServiceBinder();
    /**
     * Holds one client per device connected by the latest connectDevicesToGatt call; the clients
     * are closed there and in onDestroy.
     */
    private final List<BluetoothGatt> gattClients = new ArrayList<>();

    /**
     * This is a local binder: a component bound in the same process receives the service object
     * itself and can call getState or connectDevicesToGatt.
     */
    public class BluetoothLeServiceBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Runs on every start request, so a repeated start reconnects all bonded devices; the intent
     * is never read, so the null intent that START_STICKY can deliver after a restart changes
     * nothing.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        setForegroundService();

        connectDevicesToGatt();

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        gattClients.forEach(BluetoothGatt::close);
        super.onDestroy();
    }

    /*
    Using that method for set this class in foregroundService
    so that even when more than one apps are running
    the services stays alive in the background
     */
    private void setForegroundService() {

        // get intent to go mainActivity when user click on notification
        Intent mainActivity = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                mainActivity, 0);

        // set notification for service and set title, icon and action of click notification
        Notification notification = new NotificationCompat.Builder(this,
                "com.dradenia.playroomstb.serviceChannel")
                .setContentTitle("BluetoothLE Service")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build();

        startForeground(3, notification);
    }

    /**
     * One callback is shared by all clients; its methods run on a Bluetooth binder thread, and
     * each takes the device from the gatt argument to know which entry to update.
     */
    private final BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only a change to connected starts discovery; status is not checked and a disconnect
            // leaves the stored level as it was.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // send to servicesDiscovered section
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothDevice bluetoothDevice = gatt.getDevice();

            // Every failure path stores -1 as the level and still sends an event, so observers
            // learn the device has no known battery level.
            if ((status != BluetoothGatt.GATT_SUCCESS)) {
                Log.e(TAG, "Service discovery failure on " + gatt);
                bluetoothDeviceRepository.updateBatteryLevel(bluetoothDevice.getAddress(), -1);
                sendEvent();
                return;
            }

            BluetoothGattService batteryService = gatt.getService(GATT_BATTERY_SERVICE_UUID);
            if (batteryService == null) {
                bluetoothDeviceRepository.updateBatteryLevel(bluetoothDevice.getAddress(), -1);
                sendEvent();
                return;
            }

            BluetoothGattCharacteristic batteryCharacteristic = batteryService.getCharacteristic(GATT_BATTERY_LEVEL_CHARACTERISTIC_UUID);
            if (batteryCharacteristic == null) {
                bluetoothDeviceRepository.updateBatteryLevel(bluetoothDevice.getAddress(), -1);
                sendEvent();
                return;
            }

            // The result arrives later in onCharacteristicRead; no event is sent here.
            gatt.readCharacteristic(batteryCharacteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            BluetoothDevice bluetoothDevice = gatt.getDevice();

            if ((status != BluetoothGatt.GATT_SUCCESS)) {
                Log.e(TAG, "Service discovery failure on " + gatt);
                bluetoothDeviceRepository.updateBatteryLevel(bluetoothDevice.getAddress(), -1);
                sendEvent();
                return;
            }

            // A read of any other characteristic is ignored and sends no event.
            if (GATT_BATTERY_LEVEL_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {

                // The level is the first byte read as unsigned, so 0x64 gives 100; any value from
                // 0 to 255 passes through with no range check.
                int batteryLevel = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                Log.e(TAG, "onCharacteristicRead: " + batteryLevel);
                bluetoothDeviceRepository.updateBatteryLevel(bluetoothDevice.getAddress(), batteryLevel);
                sendEvent();
            }
        }
    };

    public void connectDevicesToGatt() {
        // The clients of an earlier start are closed, so each device keeps one.
        gattClients.forEach(BluetoothGatt::close);
        gattClients.clear();
        // A missing adapter is treated like an empty bond list: nothing connects, and the old
        // clients are already closed.
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
        if (bondedDevices == null || bondedDevices.isEmpty()) {
            Log.w(TAG, "BluetoothAdapter not initialized or device list is empty.");
            return;
        }

        for (BluetoothDevice device : bondedDevices) {
            try {
                // With autoConnect true, the connection waits until the device is reachable
                // instead of failing at once; an IllegalArgumentException skips only that device.
                BluetoothGatt gatt = device.connectGatt(this, true, bluetoothGattCallback);
                if (gatt != null) {
                    gattClients.add(gatt);
                }
            } catch (IllegalArgumentException exception) {
                Log.w(TAG, "Unable to connect to GATT server.");
            }
        }
    }

    /**
     * The writable event holder stays private; state is the read-only view that getState hands
     * out.
     */
    private final SingleLiveEvent<BluetoothState> _state = new SingleLiveEvent<>();
    private final LiveData<BluetoothState> state = _state;

    /**
     * Builds a fresh snapshot of all devices from the use case after each stored level; postValue
     * lets the callback threads publish it for delivery on the main thread.
     */
    private void sendEvent() {
        BluetoothDevices bluetoothDevices = externalDeviceUseCase.getBluetoothDevices();

        BluetoothState newBluetoothState = new BluetoothState();
        newBluetoothState.setBluetoothDevices(bluetoothDevices);

        _state.postValue(newBluetoothState);
    }

    public LiveData<BluetoothState> getState() {
        return state;
    }
}
