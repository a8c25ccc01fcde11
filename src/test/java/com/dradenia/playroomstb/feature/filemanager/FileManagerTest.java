/*
 * Exercises the file manager and image viewer activities under Robolectric against a temporary
 * folder laid out as a removable volume. plugUsb builds a fresh tree for each test: usb1 holds
 * Photos with two images, plus a text file and a video. openWithTheUsbDrive registers that tree
 * with the shadow StorageManager before the activity is built, so the volume is there when the
 * activity sets up. Card lookups go through layOut, which advances the main looper 100 ms so the
 * RecyclerView has bound its children before they are read.
 */
package com.dradenia.playroomstb.feature.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final ProgramHost host = new ProgramHost().grantPermissions();
    private File usb;
    private File photos;

    @Before
    public void plugUsb() throws Exception {
        usb = folder.newFolder("usb1");
        photos = new File(usb, "Photos");
        photos.mkdir();
        // notes.txt is created on purpose. The later assertions show the volume view lists only
        // folders and media, so this file must not appear.
        for (File file : new File[]{new File(photos, "a.jpg"), new File(photos, "b.png"),
                new File(usb, "notes.txt"), new File(usb, "clip.mp4")}) {
            file.createNewFile();
        }
    }

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void showsTheEmptyStateWithoutARemovableVolume() {
        // No volume is added here, so the list stays empty and the empty-state layout is shown.
        FileManager manager = Robolectric.buildActivity(FileManager.class).setup().get();
        host.idle();

        assertEquals(View.VISIBLE, manager.findViewById(R.id.emptyItemLayout).getVisibility());
        assertEquals(List.of(), names(manager));
    }

    @Test
    public void browsesTheVolumeAndOpensItsMedia() {
        FileManager manager = openWithTheUsbDrive();
        assertEquals(List.of("usb1"), names(manager));

        // Clicking the volume card enters its root. The text file is absent from the expected
        // names.
        card(manager, "usb1").performClick();
        assertEquals(List.of("Photos", "clip.mp4"), names(manager));
        card(manager, "clip.mp4").performClick();
        // A video card starts VideoViewer while the list stays on the root, so the next click
        // still finds Photos there.
        assertEquals(VideoViewer.class.getName(), shadowOf(host.application).getNextStartedActivity().getComponent().getClassName());
        card(manager, "Photos").performClick();
        assertEquals(List.of("a.jpg", "b.png"), names(manager));
        // The path bar starts from the volume's description, USB drive, not from the folder name
        // usb1.
        assertEquals("USB drive/Photos", ((TextView) manager.findViewById(R.id.pathTextView)).getText().toString());
        card(manager, "a.jpg").performClick();
        Intent image = shadowOf(host.application).getNextStartedActivity();
        assertEquals(ImageViewer.class.getName(), image.getComponent().getClassName());
        // The image viewer receives the full file path in its path extra.
        assertEquals(new File(photos, "a.jpg").getPath(), image.getStringExtra("path"));

        // Back climbs one folder at a time. Only a back press at the volume list finishes the
        // activity.
        manager.onBackPressed();
        assertEquals(List.of("Photos", "clip.mp4"), names(manager));
        manager.onBackPressed();
        assertEquals(List.of("usb1"), names(manager));
        assertFalse(manager.isFinishing());
        manager.onBackPressed();
        assertTrue(manager.isFinishing());
    }

    @Test
    public void aFolderCardKeepsItsIconWhileTheThumbnailItsCardWasLoadingFinishes() {
        FileManager manager = openWithTheUsbDrive();
        card(manager, "usb1").performClick();
        card(manager, "Photos").performClick();
        layOut(manager);

        // Back to the volume at once: the cards that began loading the photos show Photos and clip.mp4.
        manager.onBackPressed();
        // The card is looked up after the back press, so it is the view now showing Photos. The
        // check is that the thumbnail load it began earlier does not replace its directory icon.
        ImageView folder = card(manager, "Photos").findViewById(R.id.imageView);
        // Time for the thumbnail load to finish.
        host.idleFor(2_000);
        assertNotNull(folder.getDrawable());
        // getCreatedFromResId shows the drawable still comes from the directory icon resource and
        // not from a loaded image.
        assertEquals(R.drawable.ic_directory, shadowOf(folder.getDrawable()).getCreatedFromResId());
    }

    /** The file manager opened with the removable volume "usb1" mounted. */
    private FileManager openWithTheUsbDrive() {
        shadowOf(host.application.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb1", usb, "USB drive", Process.myUserHandle(), "mounted")
                        .setIsRemovable(true).build());
        return Robolectric.buildActivity(FileManager.class).setup().get();
    }

    @Test
    public void imageViewerStepsThroughTheFolderWithTheDpad() {
        // The assertions take images[0] and images[1] in listFiles order. They hold only while the
        // viewer steps through the folder in that same order.
        File[] images = photos.listFiles();
        Intent open = new Intent(host.application, ImageViewer.class)
                .putExtra("name", images[0].getName()).putExtra("path", images[0].getPath());
        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, open).setup().get();
        Toolbar toolbar = viewer.findViewById(R.id.toolbarLayout);
        assertEquals(images[0].getName(), toolbar.getTitle().toString());

        // The first right press only reveals the next button. The second moves to the next image,
        // and left returns to the first one.
        press(viewer, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.nextButton).getVisibility());
        press(viewer, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(images[1].getName(), toolbar.getTitle().toString());
        press(viewer, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(images[0].getName(), toolbar.getTitle().toString());
    }

    private static void press(ImageViewer viewer, int key) {
        // Down and up are both sent so that handlers acting on either edge of the key see a full
        // press.
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    /** The names on the file manager's cards, sorted. */
    private static List<String> names(FileManager manager) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = layOut(manager);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        // Sorting with a null comparator uses natural String order, so the comparison does not
        // depend on the order of the RecyclerView's children.
        names.sort(null);
        return names;
    }

    private static View card(FileManager manager, String name) {
        RecyclerView recycler = layOut(manager);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View card = recycler.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.textView)).getText().toString())) {
                return card;
            }
        }
        // Fails the test and names the missing card, rather than returning null.
        throw new AssertionError("no card " + name);
    }

    private static RecyclerView layOut(FileManager manager) {
        // idleFor also runs tasks posted with a delay of up to 100 ms, such as layout passes,
        // which a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return manager.findViewById(R.id.recyclerView);
    }
}
