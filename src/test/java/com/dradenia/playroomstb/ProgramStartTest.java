/*
 * These Robolectric tests cover how the program boots. Without permissions it stays on the boot
 * screen with the permission error, and an intent without an action leaves the screen alone.
 * Switching to a local dashboard stops polling an unreachable remote server, and with permissions
 * and a running server the program reaches home. Each test closes its ProgramHost afterwards.
 */
package com.dradenia.playroomstb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.DashboardServer;

@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void startsOnTheBootScreenWithThePermissionError() {
        MainActivity activity = host.start();

        assertEquals(R.id.bootFragment, host.destination());
        TextView error = activity.findViewById(R.id.bootScreenErrorTextview);
        assertEquals(activity.getString(R.string.permission_error), error.getText().toString());
    }

    @Test
    public void anIntentWithoutAnActionLeavesTheScreenAsItIs() {
        host.start();

        host.main().newIntent(new Intent(host.application, MainActivity.class));
        host.idle();
        assertEquals(R.id.bootFragment, host.destination());
    }

    @Test
    public void switchingToALocalServerStopsPollingTheUnreachableRemoteOne() throws Exception {
        // The server is opened and closed at once, so its URL names a server that no longer
        // answers.
        DashboardServer gone = new DashboardServer(Files.createTempDirectory("gone"), 0);
        gone.close();
        host.connectNetwork().grantPermissions().setDashboardUrl(gone.url());
        MainActivity activity = host.start();
        TextView error = activity.findViewById(R.id.bootScreenErrorTextview);
        host.await("the server error", 10_000, () -> activity.getString(R.string.server_error).contentEquals(error.getText()));

        // Sent over TCP as a remote would send it, this packet sets the dashboard type to local.
        host.tcp("{\"key\":\"dashboard.type\",\"value\":\"local\"}");
        host.await("the missing local server", 5_000, () -> activity.getString(R.string.missing_local_server).contentEquals(error.getText()));
        // The remote poll would have run again 2 s after its last result.
        host.idleFor(3_000);
        // If polling had gone on, the server error would have replaced the local-server message
        // within the 3 s.
        assertEquals(activity.getString(R.string.missing_local_server), error.getText().toString());
    }

    @Test
    public void bootsIntoHomeWithPermissionsAndAReachableServer() throws Exception {
        try (DashboardServer server = new DashboardServer(Files.createTempDirectory("dashboard"), 0)) {
            // There is no assertion beyond startHome itself, which fails by timeout if home is not
            // reached within 10 s. The server is closed by the try-with-resources.
            host.startHome(server.url());
        }
    }
}
