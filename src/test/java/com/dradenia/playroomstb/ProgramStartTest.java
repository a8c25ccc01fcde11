package com.dradenia.playroomstb;

import static org.junit.Assert.assertEquals;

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
    public void bootsIntoHomeWithPermissionsAndAReachableServer() throws Exception {
        try (DashboardServer server = new DashboardServer(Files.createTempDirectory("dashboard"), 0)) {
            host.startHome(server.url());
        }
    }
}
