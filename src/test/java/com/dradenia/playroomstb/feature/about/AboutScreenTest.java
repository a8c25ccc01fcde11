/*
 * Opens the About screen from Settings once the vendor MAC is known, then compares its text fields
 * with that MAC and with the build's model and fingerprint.
 */
package com.dradenia.playroomstb.feature.about;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.feature.settings.SettingsCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void showsTheDeviceAndTheMacTheVendorReports() {
        SettingsCards.settings(host);
        // Waits for the MAC before opening About, so the screen has a value to show.
        host.await("vendor MAC", 5000, () -> !host.singleton(DeviceIdentityRepository.class).get().isEmpty());

        View about = SettingsCards.open(host, R.id.aboutCardview, R.id.aboutFragment);

        // The expected value is the upper-cased MAC the test expects the vendor to report.
        assertEquals("A4:B1:C2:D3:E4:F5", text(about, R.id.aboutMacDescriptionTextView));
        assertEquals(Build.MODEL, text(about, R.id.aboutModelDescriptionTextView));
        // The Build values are whatever Robolectric reports for the run.
        assertEquals(Build.FINGERPRINT, text(about, R.id.aboutFirmwareDescriptionTextView));
    }

    private static String text(View root, int id) {
        // The view under that id is expected to be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
