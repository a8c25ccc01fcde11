package com.dradenia.playroomstb.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.lifecycle.ViewModelProvider;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.feature.home.HomeViewModel;
import com.dradenia.playroomstb.feature.main.EventViewModel;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.StorageVolumeBuilder;

/** Each system broadcast becomes the event the page gets, as MainActivity hands it on. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final ProgramHost host = new ProgramHost();
    private EventViewModel events;
    private HomeViewModel home;

    @Before
    public void start() {
        MainActivity activity = host.start();
        events = new ViewModelProvider(activity).get(EventViewModel.class);
        home = new ViewModelProvider(activity).get(HomeViewModel.class);
    }

    @After
    public void close() throws Exception {
        host.close();
    }

    private void send(Intent intent) {
        host.application.sendBroadcast(intent);
        host.idle();
    }

    private static UsbDevice usbDevice(int number, String name, int interfaceClass, String serial) {
        UsbConfiguration configuration = new UsbConfiguration(0, "default", 0, 0);
        configuration.setInterfaces(new UsbInterface[]{new UsbInterface(0, 0, "first", interfaceClass, 0, 0)});
        return new UsbDevice.Builder("/dev/bus/usb/001/00" + number, 0x1234, 0x5678, 0, 0, 0, "Maker", name, "1.0",
                new UsbConfiguration[]{configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }

    @Test
    public void usbAttachGivesTheAttachedDevicesButNotMassStorage() throws Exception {
        UsbDevice pad = usbDevice(2, "Game Pad", UsbConstants.USB_CLASS_HID, "SN42");
        shadowOf(host.singleton(UsbManager.class)).addOrUpdateUsbDevice(pad, true);
        shadowOf(host.singleton(UsbManager.class)).addOrUpdateUsbDevice(usbDevice(3, "Stick", UsbConstants.USB_CLASS_MASS_STORAGE, "SN7"), true);
        send(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, pad));

        JSONObject usb = home.getUsbEvent(events.getUsbState().getValue()).getJSONObject("usbEvent");
        assertTrue(usb.getBoolean("state"));
        JSONArray devices = usb.getJSONArray("devices");
        assertEquals(1, devices.length());
        assertEquals("game-pad", devices.getJSONObject(0).getString("productName"));
        assertEquals("SN42", devices.getJSONObject(0).getString("serialNumber"));
    }

    @Test
    public void mediaMountGivesTheRemovableVolumes() throws Exception {
        File mount = new File("/mnt/media_rw/1234-ABCD");
        shadowOf(host.singleton(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("public:8,1", mount, "USB stick", Process.myUserHandle(), "mounted")
                        .setIsRemovable(true).build());
        send(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(mount)));

        JSONObject storage = home.getStorageDeviceEvent(events.getStorageDeviceState().getValue())
                .getJSONObject("storageDeviceEvent");
        assertTrue(storage.getBoolean("state"));
        assertEquals("USB stick", storage.getJSONArray("devices").getJSONObject(0).getString("productName"));
    }

    @Test
    public void volumeChangeGivesTheMusicLevel() throws Exception {
        host.singleton(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        send(new Intent("android.media.VOLUME_CHANGED_ACTION"));

        assertEquals(7, home.getVolumeEvent(events.getVolumeState().getValue()).getJSONObject("audioEvent").getInt("state"));
    }

    @Test
    public void screenOnGivesTheScreenState() throws Exception {
        send(new Intent(Intent.ACTION_SCREEN_ON));

        assertTrue(home.getScreenEvent(events.getScreenState().getValue()).getJSONObject("screenEvent").getBoolean("state"));
    }

    @Test
    public void hdmiPlugGivesThePlugState() throws Exception {
        send(new Intent("android.intent.action.HDMI_PLUGGED").putExtra("state", true));

        assertTrue(home.getHdmiEvent(events.getHdmiState().getValue()).getJSONObject("hdmiEvent").getBoolean("state"));
    }
}
