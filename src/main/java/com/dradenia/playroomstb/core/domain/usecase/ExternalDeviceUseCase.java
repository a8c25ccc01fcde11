/*
 * Reports attached peripherals in three groups: USB devices other than mass storage, removable
 * storage volumes, and bonded Bluetooth devices. USB and storage lists are read live from the
 * platform, and each entry gets an MD5-based name from UtilityUseCase. Bluetooth devices come from
 * a repository snapshot that saveBluetoothDevices rebuilds from the adapter. Hidden platform
 * methods are reached through reflection; their failures are logged and replaced by defaults
 * rather than thrown. Every result carries a state flag that is true only when its list is
 * non-empty.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;
import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;
import com.dradenia.playroomstb.core.model.BluetoothDevices;
import com.dradenia.playroomstb.core.model.StorageDevice;
import com.dradenia.playroomstb.core.model.StorageDevices;
import com.dradenia.playroomstb.core.model.UsbDevice;
import com.dradenia.playroomstb.core.model.UsbDevices;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ExternalDeviceUseCase {

    private final UtilityUseCase utilityUseCase;
    private final UsbManager usbManager;
    private final StorageManager storageManager;
    private final BluetoothAdapter bluetoothAdapter;
    private final BluetoothDeviceRepository bluetoothDeviceRepository;
    private final Context context;


    @Inject
    public ExternalDeviceUseCase(
            Context context,
            UtilityUseCase utilityUseCase,
            UsbManager usbManager,
            StorageManager storageManager,
            BluetoothAdapter bluetoothAdapter,
            BluetoothDeviceRepository bluetoothDeviceRepository
    ) {
        this.context = context;
        this.utilityUseCase = utilityUseCase;
        this.usbManager = usbManager;
        this.storageManager = storageManager;
        this.bluetoothAdapter = bluetoothAdapter;
        this.bluetoothDeviceRepository = bluetoothDeviceRepository;
    }

    public UsbDevices getUsbDevices() {
        ArrayList<UsbDevice> usbDevices = new ArrayList<>();
        HashMap<String, android.hardware.usb.UsbDevice> deviceList = usbManager.getDeviceList();

        // Mass-storage devices are skipped here because getStorageDevices reports storage.
        for (android.hardware.usb.UsbDevice device : deviceList.values()) {
            if (isStorageDevice(device)) {
                continue;
            }

            String productName = device.getProductName() != null ? utilityUseCase.makeSlug(device.getProductName()) : null;
            // The hash input is the product slug followed by the serial, else the product id if
            // positive, else the vendor id if positive, else nothing. A null slug joins as the
            // text "null", so a device with no name, no serial and product id 4660 hashes
            // "null4660".
            String values = productName +
                    (device.getSerialNumber() != null
                            ? device.getSerialNumber()
                            : device.getProductId() > 0 ? device.getProductId() : device.getVendorId() > 0 ? device.getVendorId() : "");

            // The same device values hash to the same name on every call.
            String name = utilityUseCase.md5(values);

            UsbDevice usbDevice = new UsbDevice();
            usbDevice.setProductName(productName);
            usbDevice.setSerialNumber(device.getSerialNumber());
            usbDevice.setName(name);
            usbDevices.add(usbDevice);
        }

        UsbDevices devices = new UsbDevices();
        devices.setDevices(usbDevices);
        devices.setState(usbDevices.size()>0);

        return devices;
    }

    /**
     * Only interface 0 is checked, so a composite device whose mass-storage interface is not first
     * counts as non-storage; the device must expose at least one interface.
     */
    public boolean isStorageDevice(android.hardware.usb.UsbDevice device) {
        UsbInterface usbInterface = device.getInterface(0);
        int usbClass = usbInterface.getInterfaceClass();
        // Interface class 8 is USB mass storage
        boolean isStorage = usbClass == UsbConstants.USB_CLASS_MASS_STORAGE;

        return isStorage;
    }

    public StorageDevices getStorageDevices() {
        StorageDevices devices =  new StorageDevices();
        ArrayList<StorageDevice> storageDevices = new ArrayList<>();

        try {
            // getVolumeList is reached by reflection; any exception on the way is caught below,
            // leaving the list with the volumes already added.
            Method getVolumeList = storageManager.getClass().getDeclaredMethod("getVolumeList");
            getVolumeList.setAccessible(true);
            Object[] volumes = (Object[]) getVolumeList.invoke(storageManager);

            if (volumes.length > 0) {
                for (Object storageItem : volumes) {
                    StorageVolume volume = (StorageVolume) storageItem;
                    // Only removable volumes are listed; internal storage is skipped.
                    if (volume.isRemovable()) {
                        Method getPath = volume.getClass().getDeclaredMethod("getPathFile");
                        getPath.setAccessible(true);
                        File path = (File) getPath.invoke(volume);

                        StorageDevice device = new StorageDevice();
                        device.setProductName(volume.getDescription(context));
                        // The name is the MD5 of the mount directory's last path segment, not the
                        // full path.
                        device.setName(utilityUseCase.md5(path.getName()));
                        storageDevices.add(device);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        devices.setDevices(storageDevices);
        devices.setState(storageDevices.size()>0);

        return devices;
    }

    public BluetoothDevices getBluetoothDevices() {
        // Reads the stored snapshot, not the adapter, so the result reflects the last
        // saveBluetoothDevices run.
        List<BluetoothDeviceEntity> devices = bluetoothDeviceRepository.getBluetoothDevices();

        BluetoothDevices bluetoothDevices = new BluetoothDevices();
        bluetoothDevices.setDevices(devices);
        bluetoothDevices.setState(devices.size()>0);

        return bluetoothDevices;
    }

    public void saveBluetoothDevices() {
        // Clearing first drops devices that are no longer bonded; the table stays empty until the
        // inserts below run.
        bluetoothDeviceRepository.deleteAll();

        Set<BluetoothDevice> bluetoothDevices = bluetoothAdapter.getBondedDevices();

        for (BluetoothDevice bluetoothDevice : bluetoothDevices) {
            saveBluetoothDevice(bluetoothDevice);
        }
    }

    /**
     * Does not clear the table first, so when called on its own it adds to the stored snapshot
     * rather than replacing it.
     */
    public void saveBluetoothDevice(BluetoothDevice bluetoothDevice) {
        String address = bluetoothDevice.getAddress();
        String name = bluetoothDevice.getName();
        boolean connected = isBluetoothDeviceConnected(bluetoothDevice);
        int batteryLevel = getBluetoothDeviceBatteryLevel(bluetoothDevice);

        bluetoothDeviceRepository.insert(address, name, connected, batteryLevel);
    }

    private boolean isBluetoothDeviceConnected(BluetoothDevice bluetoothDevice) {
        boolean isConnected = false;

        try {
            // The hidden isConnected method is called by reflection; on any failure the device is
            // stored as not connected.
            Method getConnectionState = bluetoothDevice.getClass().getDeclaredMethod("isConnected");
            getConnectionState.setAccessible(true);
            isConnected = (boolean) getConnectionState.invoke(bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isConnected;
    }

    private int getBluetoothDeviceBatteryLevel(BluetoothDevice bluetoothDevice) {
        // -1 is kept when the reflective call fails.
        int batteryLevel = -1;

        try {
            Method getBatteryLevel = bluetoothDevice.getClass().getDeclaredMethod("getBatteryLevel");
            getBatteryLevel.setAccessible(true);
            batteryLevel = (int) getBatteryLevel.invoke(bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return batteryLevel;
    }

}
