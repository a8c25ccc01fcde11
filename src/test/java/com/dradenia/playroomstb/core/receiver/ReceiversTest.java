/*
 * Starts the activity before each test, sends a system broadcast through the application and reads
 * the state EventViewModel kept. It then builds the page event from that state with HomeViewModel.
 * Each test thus covers the receiver, the view model and the JSON shape at once.
 */
package com.dradenia.playroomstb.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.lifecycle.ViewModelProvider;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.feature.home.HomeViewModel;
import com.dradenia.playroomstb.feature.main.EventViewModel;

import java.io.File;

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
        // host.idle() lets the receiver and any posted state update run before the test reads the
        // state.
        host.application.sendBroadcast(intent);
        host.idle();
    }

    @Test
    public void mediaMountGivesTheRemovableVolumes() throws Exception {
        File mount = new File("/mnt/media_rw/1234-ABCD");
        // A removable, mounted volume described as "USB stick", at the path the broadcast names.
        shadowOf(host.singleton(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("public:8,1", mount, "USB stick", Process.myUserHandle(), "mounted")
                        .setIsRemovable(true).build());
        // The intent data is the mount point as a file URI.
        send(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(mount)));

        // The event holds a state flag and the list of removable devices; the first device carries
        // the volume's description as productName.
        JSONObject storage = home.getStorageDeviceEvent(events.getStorageDeviceState().getValue())
                .getJSONObject("storageDeviceEvent");
        assertTrue(storage.getBoolean("state"));
        assertEquals("USB stick", storage.getJSONArray("devices").getJSONObject(0).getString("productName"));
    }

    @Test
    public void screenOnGivesTheScreenState() throws Exception {
        send(new Intent(Intent.ACTION_SCREEN_ON));

        assertTrue(home.getScreenEvent(events.getScreenState().getValue()).getJSONObject("screenEvent").getBoolean("state"));
    }

    @Test
    public void hdmiPlugGivesThePlugState() throws Exception {
        // The plug state travels in the "state" extra.
        send(new Intent("android.intent.action.HDMI_PLUGGED").putExtra("state", true));

        assertTrue(home.getHdmiEvent(events.getHdmiState().getValue()).getJSONObject("hdmiEvent").getBoolean("state"));
    }
}
