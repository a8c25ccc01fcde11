/*
 * Listens for Bluetooth broadcasts and keeps a device repository in step with bond, link and
 * battery changes. After each link or battery change it posts a fresh snapshot of the devices.
 * register first saves devices through the use case, then subscribes this receiver on the held
 * context; unregister removes it. Link and battery broadcasts update the repository and then post
 * a BluetoothState built from the use case's device list. Bond changes only save or delete a
 * device and post nothing. Adapter-state and connection-state actions are in the filter but match
 * no case, so they are ignored.
 */
package com.dradenia.playroomstb.core.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;
import com.dradenia.playroomstb.core.model.BluetoothDevices;

import javax.inject.Inject;

public class BluetoothReceiver extends BroadcastReceiver {

    private final Context context;
    private final BluetoothDeviceRepository bluetoothDeviceRepository;
    private final ExternalDeviceUseCase externalDeviceUseCase;

    /**
     * Writable side kept private; callers get only the read-only view below.
     */
    private final SingleLiveEvent<BluetoothState> _bluetoothState = new SingleLiveEvent<>();
    private final LiveData<BluetoothState> bluetoothState = _bluetoothState;

    @Inject
    public BluetoothReceiver(Context context, BluetoothDeviceRepository bluetoothDeviceRepository, ExternalDeviceUseCase externalDeviceUseCase) {
        this.context = context;
        this.bluetoothDeviceRepository = bluetoothDeviceRepository;
        this.externalDeviceUseCase = externalDeviceUseCase;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each case reads the device from the intent extras; actions without a case fall through
        // with no effect.
        switch (intent.getAction()) {
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                BluetoothDevice btDeviceConnected = (BluetoothDevice) intent.getExtras().get(BluetoothDevice.EXTRA_DEVICE);
                // The repository is updated before sendEvent, so the posted snapshot already shows
                // the device as connected.
                bluetoothDeviceRepository.updateConnectionState(btDeviceConnected.getAddress(), true);
                sendEvent();
                break;

            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                BluetoothDevice btDeviceDisconnected = (BluetoothDevice) intent.getExtras().get(BluetoothDevice.EXTRA_DEVICE);
                bluetoothDeviceRepository.updateConnectionState(btDeviceDisconnected.getAddress(), false);
                // On disconnect the battery level is also set to -1, so no level from the lost
                // link is kept.
                bluetoothDeviceRepository.updateBatteryLevel(btDeviceDisconnected.getAddress(), -1);
                sendEvent();
                break;

            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                BluetoothDevice btDeviceConnecting = (BluetoothDevice) intent.getExtras().get(BluetoothDevice.EXTRA_DEVICE);
                // This cast unboxes an Integer, so a missing bond-state extra throws
                // NullPointerException.
                int bondState = (int) intent.getExtras().get(BluetoothDevice.EXTRA_BOND_STATE);

                // Only the two final states act: BONDED saves the device through the use case, and
                // NONE deletes it by address. BONDING changes nothing, and no snapshot is posted
                // in any branch.
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    externalDeviceUseCase.saveBluetoothDevice(btDeviceConnecting);
                } else if (bondState == BluetoothDevice.BOND_NONE ) {
                    bluetoothDeviceRepository.deleteDevice(btDeviceConnecting.getAddress());
                }
                break;

            // The action and extra are given as literal strings. The action must match the string
            // added to the filter in register.
            case "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED":
                BluetoothDevice btDevice = (BluetoothDevice) intent.getExtras().get(BluetoothDevice.EXTRA_DEVICE);
                int batteryLevel = (int) intent.getExtras().get("android.bluetooth.device.extra.BATTERY_LEVEL");
                bluetoothDeviceRepository.updateBatteryLevel(btDevice.getAddress(), batteryLevel);

                // A level above 0 also marks the device connected, while 0 or below leaves the
                // flag unchanged. Example: level 80 stores 80, then sets connected to true.
                if(batteryLevel > 0) {
                    bluetoothDeviceRepository.updateConnectionState(btDevice.getAddress(), true);
                }

                sendEvent();
                break;
        }
    }

    /**
     * Rebuilds the full device list from the use case on every call, rather than sending only the
     * device that changed.
     */
    private void sendEvent() {
        BluetoothDevices bluetoothDevices = externalDeviceUseCase.getBluetoothDevices();

        BluetoothState bluetoothState = new BluetoothState();
        bluetoothState.setBluetoothDevices(bluetoothDevices);

        // postValue hands the value to the main thread, so this works whichever thread calls it.
        _bluetoothState.postValue(bluetoothState);
    }

    public LiveData<BluetoothState> getBluetoothState() {
        return bluetoothState;
    }

    public void register() {
        // Devices are saved before the receiver is subscribed, so the store is filled before any
        // broadcast updates it.
        externalDeviceUseCase.saveBluetoothDevices();

        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction("android.bluetooth.device.action.BATTERY_LEVEL_CHANGED");
        context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        // unregisterReceiver throws IllegalArgumentException if this receiver is not currently
        // registered, so call this only after register.
        context.unregisterReceiver(this);
    }
}
