/*
 * Runs the video viewer against a generated silent WAV and an SRT subtitle placed on a removable
 * volume, driving ExoPlayer through Robolectric's paused main looper. open writes both files,
 * registers the volume and keeps the ActivityController. The lifecycle tests use that controller
 * to pause, stop, restart or recreate the same activity. Tests call play before anything that
 * needs tracks. Playback runs on the player's own thread, so play advances both the looper clock
 * and real time until the player is ready.
 */
package com.dradenia.playroomstb.feature.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class VideoViewerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final ProgramHost host = new ProgramHost().grantPermissions();
    /**
     * Set by open. Tests that move the activity through its lifecycle must call open first.
     */
    private ActivityController<VideoViewer> controller;

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void backShowsTheControllerFirstThenLeaves() throws Exception {
        VideoViewer viewer = open();
        PlayerView player = viewer.findViewById(R.id.exoplayerView);
        // The controller is hidden first so that the first back press has something to show.
        player.hideController();

        // The first back only brings the controller up; the activity finishes only on the second.
        press(viewer, KeyEvent.KEYCODE_BACK);
        assertTrue(player.isControllerVisible());
        assertFalse(viewer.isFinishing());
        press(viewer, KeyEvent.KEYCODE_BACK);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void trackSelectorListsTheAudioAndAddsASubtitleFromTheVolume() throws Exception {
        VideoViewer viewer = open();
        Player player = ((PlayerView) viewer.findViewById(R.id.exoplayerView)).getPlayer();
        play(player);

        openTracks(viewer);
        // The dialog is found by the tag it was shown with. Its first child fragment is the audio
        // page, whose list holds the WAV's single audio track.
        TrackSelectorDialog tracks = (TrackSelectorDialog) viewer.getSupportFragmentManager().findFragmentByTag("trackSelectorDialog");
        RecyclerView audio = tracks.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        assertEquals(1, audio.getAdapter().getItemCount());
        ((TabLayout) tracks.requireView().findViewById(R.id.tabLayout)).getTabAt(TrackSelectorDialog.TAB_SUBTITLE_INDEX).select();
        tracks.requireView().findViewById(R.id.buttonAdd).performClick();
        // Idling runs the posted work that shows the file chooser dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser lists clip.srt, the subtitle written next to the clip on the volume.
        // Confirming with the positive button adds it to the playing media.
        assertEquals("clip.srt", choose.getListView().getAdapter().getItem(0));
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for ready again lets the player take in the added subtitle, so a text track
        // shows up in its current tracks.
        play(player);

        assertTrue(player.getCurrentTracks().containsType(C.TRACK_TYPE_TEXT));
    }

    @Test
    public void playsAgainWhenShownAgainAfterTheUserLeft() throws Exception {
        VideoViewer viewer = open();
        // A full leave and return (pause, stop, restart, resume) must still leave a player that
        // reaches ready and can open the track dialog.
        controller.pause().stop().restart().resume();

        play(((PlayerView) viewer.findViewById(R.id.exoplayerView)).getPlayer());
        openTracks(viewer);
        assertNotNull(viewer.getSupportFragmentManager().findFragmentByTag("trackSelectorDialog"));
    }

    @Test
    public void aRecreatedViewerDropsTheTrackSelectorOfItsOldPlayer() throws Exception {
        VideoViewer viewer = open();
        play(((PlayerView) viewer.findViewById(R.id.exoplayerView)).getPlayer());
        openTracks(viewer);

        // recreate builds a new activity. The track dialog tied to the old player must not be
        // restored into it, and the new player must still become ready.
        viewer = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewer.getSupportFragmentManager().findFragmentByTag("trackSelectorDialog"));
        play(((PlayerView) viewer.findViewById(R.id.exoplayerView)).getPlayer());
    }

    private static void openTracks(VideoViewer viewer) {
        ((Toolbar) viewer.findViewById(R.id.toolbarLayout)).getMenu().performIdentifierAction(R.id.playerSettings, 0);
        // Idling commits the dialog's fragment transaction before callers look it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VideoViewer open() throws Exception {
        File usb = folder.newFolder("usb1");
        File clip = new File(usb, "clip.wav");
        wav(clip, 10);
        Files.writeString(new File(usb, "clip.srt").toPath(), "1\n00:00:00,000 --> 00:00:05,000\nHello\n");
        shadowOf(host.application.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb1", usb, "USB drive", Process.myUserHandle(), "mounted")
                        .setIsRemovable(true).build());
        Intent open = new Intent(host.application, VideoViewer.class)
                .putExtra("name", clip.getName()).putExtra("path", clip.getPath());
        controller = Robolectric.buildActivity(VideoViewer.class, open).setup();
        return controller.get();
    }

    /** Runs the clock until the player is ready; its playback thread keeps time by it. */
    private static void play(Player player) throws InterruptedException {
        // At most 500 rounds of 10 ms of looper time and 5 ms of real sleep, about 2.5 s of real
        // time, before the assertion fails with the last state.
        for (int i = 0; i < 500 && player.getPlaybackState() != Player.STATE_READY; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertEquals(Player.STATE_READY, player.getPlaybackState());
    }

    private static void press(VideoViewer viewer, int key) {
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    /** Silent 8 kHz 16-bit mono PCM: ExoPlayer plays it without a decoder, which Robolectric has none of. */
    public static void wav(File file, int seconds) throws Exception {
        // Data size is 8000 samples per second × 2 bytes × seconds; for example, 10 seconds gives
        // 160000 bytes.
        int bytes = 8000 * 2 * seconds;
        // A 44-byte header precedes the samples, and WAV fields are little-endian. The buffer
        // starts zeroed, which is what makes the samples silent.
        ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size (36 plus data, that is the file length minus 8), fmt
        // chunk size 16, PCM format 1, one channel, 8000 Hz, byte rate 16000, block align 2, 16
        // bits per sample, then the data chunk size.
        wav.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes);
        Files.write(file.toPath(), wav.array());
    }
}
