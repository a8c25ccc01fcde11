/*
 * These Robolectric tests push system device events into a running program: Bluetooth bonding and
 * battery, USB attach, a volume change and a key event broadcast. Each then checks the JSON or
 * script that the home page's WebView receives. Every test owns a ProgramHost and possibly a
 * DashboardServer, and close() shuts both after each test. pageGets only looks at the last URL
 * loaded into the web view, so each expected text must still be the latest load when it is polled.
 */
package com.dradenia.playroomstb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.webkit.WebView;

import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.DashboardServer;

/** Device broadcasts and state reaching the home page through the program's own joining. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {
    private final ProgramHost host = new ProgramHost();
    /**
     * Only home() sets this, so tests that never start a server leave it null, hence the check in
     * close().
     */
    private DashboardServer server;

    @After
    public void close() throws Exception {
        host.close();
        if (server != null) {
            server.close();
        }
    }

    private void home() throws Exception {
        // The server is given port 0, and the page is pointed at whatever url() then reports.
        server = new DashboardServer(Files.createTempDirectory("dashboard"), 0);
        host.startHome(server.url());
    }

    /** Waits until the home page's web view is handed a script holding the text. */
    private void pageGets(String text) {
        WebView page = host.main().get().findViewById(R.id.webView);
        // String.valueOf turns a null last URL (nothing loaded yet) into text instead of throwing.
        // The wait fails after 5 s.
        host.await(text, 5_000, () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains(text));
    }

    @Test
    public void bondedDeviceIsStoredAndReportedWithItsBattery() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice remote = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(remote).setName("Remote");
        // Bonding is set up before home(), so it is already in place when the program starts.
        shadowOf(adapter).setBondedDevices(Set.of(remote));
        home();

        // BluetoothLeService reads the standard battery level (0x180F / 0x2A19) over GATT.
        BluetoothGattService battery = new BluetoothGattService(
                UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(
                UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        // The value 80 is the batteryLevel the first expected page event must carry.
        level.setValue(new byte[]{80});
        battery.addCharacteristic(level);
        // The GATT client at index 0 is the one the program opened. The battery service is added
        // to it before the connection is simulated, so service discovery can find it.
        shadowOf(shadowOf(remote).getBluetoothGatts().get(0)).addDiscoverableService(battery);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // After the GATT read the device is still reported with connected false. Only the later
        // broadcast is expected to flip it.
        pageGets("{\"bluetoothEvent\":{\"devices\":[{\"address\":\"00:11:22:33:44:55\",\"name\":\"Remote\","
                + "\"connected\":false,\"batteryLevel\":80}],\"state\":true}}");

        // BluetoothReceiver takes the system's battery broadcast, which also marks it connected.
        host.application.sendBroadcast(new Intent("android.bluetooth.device.action.BATTERY_LEVEL_CHANGED")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, remote)
                .putExtra("android.bluetooth.device.extra.BATTERY_LEVEL", 55));
        pageGets("\"connected\":true,\"batteryLevel\":55");
        // The repository value is checked as well, so the broadcast must have updated the stored
        // device and not only the page.
        assertEquals(55, host.singleton(BluetoothDeviceRepository.class).getBluetoothDevices().get(0).batteryLevel);
    }

    @Test
    public void mainStartingTheServicesAgainLeavesOneOpenGattClientPerBondedDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice remote = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(Set.of(remote));
        host.start();

        // Recreating MainActivity makes it start the services a second time for the same bonded
        // device.
        host.main().recreate();
        host.idle();
        List<BluetoothGatt> clients = shadowOf(remote).getBluetoothGatts();
        // There are two clients in all: the first must now be closed and only the second left
        // open.
        assertEquals(2, clients.size());
        assertTrue(shadowOf(clients.get(0)).isClosed());
        assertFalse(shadowOf(clients.get(1)).isClosed());
    }

    @Test
    public void usbAttachReachesThePageWithTheDeviceButNotMassStorage() throws Exception {
        home();
        UsbManager usb = host.application.getSystemService(UsbManager.class);
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice(2, "Key Board", UsbConstants.USB_CLASS_HID, "KB1"), true);
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice(3, "Stick", UsbConstants.USB_CLASS_MASS_STORAGE, "SN7"), true);

        host.application.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        // Only the HID device reaches the page, so the mass-storage stick with serial SN7 is left
        // out. The product name arrives lower-cased, with its space turned into a hyphen.
        pageGets("{\"usbEvent\":{\"devices\":[{\"productName\":\"key-board\",\"serialNumber\":\"KB1\","
                + "\"name\":\"03913c07dccd20acbdfbca459892677f\"}],\"state\":true}}");
    }

    /**
     * This builds a device with one configuration holding one interface of the given class. The
     * number sets the last digit of the path, so 2 gives /dev/bus/usb/001/002, and the serial
     * reader returns serial for any package.
     */
    private static UsbDevice usbDevice(int number, String name, int interfaceClass, String serial) {
        UsbConfiguration configuration = new UsbConfiguration(1, "default", 0, 0);
        configuration.setInterfaces(new UsbInterface[]{new UsbInterface(0, 0, name, interfaceClass, 1, 1)});
        return new UsbDevice.Builder("/dev/bus/usb/001/00" + number, 0x046d, 0xc31c, 0, 0, 0, "Maker", name, "1.0",
                new UsbConfiguration[]{configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }

    @Test
    public void volumeChangeReachesThePage() throws Exception {
        home();
        // The music stream volume of 7 set here is the state the page should then receive in its
        // audioEvent.
        host.application.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

        host.application.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        pageGets("{\"audioEvent\":{\"state\":7}}");
    }

    @Test
    public void keyEventBroadcastReachesThePageAsAKeyPress() throws Exception {
        home();

        host.application.sendBroadcast(new Intent("com.dradenia.playroomstb.KEY_EVENT")
                .setPackage(host.application.getPackageName()).putExtra("keyCode", "22"));
        pageGets("new CustomEvent('keydown', { detail: 22 })");
    }
}
