/*
 * Exercises ArcelikService, the bridge between the program and the vendor's system service,
 * through host.vendor. host.vendor records every command sent and can be set to report a MAC or to
 * stop answering. Tests drive the Settings screen, broadcasts and the activity lifecycle, then
 * read the vendor's command log and menu state. Timed behaviour, such as MAC polling, the settings
 * lease and the retry, is checked by advancing the main looper's clock with idleFor() instead of
 * waiting.
 */
package com.dradenia.playroomstb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.core.service.ArcelikService;
import com.dradenia.playroomstb.feature.home.HomeViewModel;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ArService;

/** The bridge to the vendor's service: commands and replies, MAC identity, settings lease. */
@RunWith(RobolectricTestRunner.class)
public class VendorServiceTest {
    /**
     * The vendor command that opens or closes the system settings menu; its "setting" field
     * carries the state.
     */
    private static final String MENU = "setSettingMenuSystemMessage";
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void rebootFromSettingsReachesTheVendorAndItsReplyThePage() {
        MainActivity activity = host.start();
        settings().findViewById(R.id.rebootCardview).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle();

        // Exactly one reboot command, so one confirmed click must not send it twice.
        assertEquals(1, Collections.frequency(host.vendor.commands(), "rebootSystemMessage"));
        // The vendor's reply is handed on for the page as this JSON string.
        assertEquals("{\"rebootSystemMessage\":\"OK\"}",
                new ViewModelProvider(activity).get(HomeViewModel.class).customWebViewEvent.getValue());
    }

    @Test
    public void macIdentityComesFromTheVendorAndEndsThePolling() {
        host.vendor.setMac("a4:b1:c2:d3:e4:f5");
        host.start();

        // The reported MAC is stored upper-cased.
        assertEquals("A4:B1:C2:D3:E4:F5", host.singleton(DeviceIdentityRepository.class).get());
        // MAC requests are counted once the MAC is known; the count must not grow over 15 more
        // seconds, which shows the polling stopped.
        int asked = Collections.frequency(host.vendor.commands(), "getMACSystemMessage");
        idleFor(Duration.ofSeconds(15));
        assertEquals(asked, Collections.frequency(host.vendor.commands(), "getMACSystemMessage"));
    }

    @Test
    public void aVendorServiceThatDiedIsBoundOnceAgainAfterTheReconnect() {
        host.start();
        // Android tells each connection to the vendor's service when its process dies.
        vendorConnections().get(0).onServiceDisconnected(ArService.COMPONENT);
        idleFor(Duration.ofSeconds(5));

        // Still exactly one binding after 5 seconds, so the service was bound again, and not
        // twice.
        assertEquals(1, vendorConnections().size());
        // GET_IP sent through the program's broadcast must reach the vendor over the new binding
        // exactly once.
        host.application.sendBroadcast(new Intent("com.dradenia.playroomstb.ARCELIK").putExtra("cmd", "GET_IP"));
        host.idle();
        assertEquals(1, Collections.frequency(host.vendor.commands(), "getIPSystemMessage"));
    }

    @Test
    public void advancedSettingsOpenOnAcknowledgementUntilTheLeaseEnds() {
        MainActivity activity = host.start();
        settings().findViewById(R.id.advancedSettingsCardview).performClick();
        host.idle();

        assertTrue(host.vendor.isSettingMenuOpen());
        // The system settings screen starts only after the vendor acknowledged the menu command.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Within five minutes the lease runs out and the menu is locked again.
        idleFor(Duration.ofMinutes(5));
        assertFalse(host.vendor.isSettingMenuOpen());
    }

    @Test
    public void advancedSettingsWithoutAcknowledgementLockAndRetry() {
        MainActivity activity = host.start();
        // From here the vendor ignores commands, so the menu command gets no acknowledgement.
        host.vendor.setAnswering(false);
        settings().findViewById(R.id.advancedSettingsCardview).performClick();
        idleFor(Duration.ofSeconds(8));

        // After 8 seconds without a reply, the failure toast is shown and no settings screen is
        // started.
        assertEquals(activity.getString(R.string.maintenance_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last menu command sent locks the menu.
        assertEquals("false", host.vendor.lastCommand(MENU).getString("setting"));
        int sent = Collections.frequency(host.vendor.commands(), MENU);
        idleFor(Duration.ofSeconds(5));
        // Five seconds later one more menu command is sent as the retry.
        assertEquals(sent + 1, Collections.frequency(host.vendor.commands(), MENU));
    }

    @Test
    public void returningToTheProgramLocksTheSettingsAgain() {
        host.start();
        settings().findViewById(R.id.advancedSettingsCardview).performClick();
        host.idle();
        assertTrue(host.vendor.isSettingMenuOpen());

        // Leaving the activity and returning to it must lock the menu.
        host.main().pause().resume();
        host.idle();
        assertFalse(host.vendor.isSettingMenuOpen());
    }

    /** Opens the Settings screen through the program's settings intent; returns its view. */
    private View settings() {
        // The program's own settings action, delivered as a new intent to the running activity.
        host.main().newIntent(new Intent("com.dradenia.playroomstb.action.SETTINGS"));
        host.idle();
        assertEquals(R.id.settingsFragment, host.destination());
        return host.fragment().requireView();
    }

    /** The bindings to the vendor's service that ArcelikService holds. */
    private List<ServiceConnection> vendorConnections() {
        // Keeps only connections whose classes are declared inside ArcelikService, ignoring other
        // bindings the application holds; getEnclosingClass() is null for top-level classes, so
        // those never match.
        return shadowOf(host.application).getBoundServiceConnections().stream()
                .filter(connection -> connection.getClass().getEnclosingClass() == ArcelikService.class).toList();
    }

    private void idleFor(Duration duration) {
        // The clock advance is followed by host.idle(), so delayed main-thread work and the host's
        // own pending work both run.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        host.idle();
    }
}
