/*
 * Runs the whole program under Robolectric as a console tool rather than as a check. main() runs
 * run() through JUnitCore, which grants permissions, connects the network, optionally points the
 * program at a dashboard URL or a served folder, and starts it. It then loops, advancing the main
 * looper's clock by 100 ms for each 100 ms of real sleep. Each time the screen changes it prints
 * one line built from the activity title, the navigation destination's label and the texts
 * collected by texts().
 */
package com.dradenia.playroomstb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.DashboardServer;

/**
 * Starts the program under Robolectric as Android does (the PlayroomSTB application, then
 * MainActivity from its launcher intent), with the stand-ins from stubs/, lets the main looper run
 * in step with the clock and prints what the screen shows whenever it changes. Settings (system
 * properties): dashboard.url points the program at a dashboard server; dashboard.folder instead
 * serves that folder with stub.DashboardServer on 127.0.0.1 (port dashboard.port, default any) and
 * points the program at it; run.seconds stops it after that many seconds (default: runs on).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Exit status is 0 on success and 1 on any test failure, so a calling script can tell the
        // outcome.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String folder = System.getProperty("dashboard.folder", "");
        // try-with-resources allows a null resource and simply does not close it, so no server
        // exists when dashboard.folder is unset.
        try (ProgramHost host = new ProgramHost();
             DashboardServer server = folder.isEmpty() ? null
                     : new DashboardServer(Path.of(folder), Integer.getInteger("dashboard.port", 0))) {
            // A served folder wins over dashboard.url; with neither, url stays empty and no URL is
            // set.
            String url = server != null ? server.url() : System.getProperty("dashboard.url", "");
            host.grantPermissions().connectNetwork();
            if (!url.isEmpty()) {
                host.setDashboardUrl(url);
            }
            host.start();
            // run.seconds is read in seconds and turned into milliseconds for the deadline.
            long end = System.currentTimeMillis() + 1000L * Long.getLong("run.seconds", Long.MAX_VALUE / 1000);
            String shown = "";
            while (System.currentTimeMillis() < end) {
                Thread.sleep(100);
                // Advancing the looper by the same 100 ms that was slept keeps posted delays and
                // timers in step with real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                host.idle();
                String screen = host.main().get().getTitle() + " [" + label(host) + "] "
                        + String.join(" | ", texts(host.main().get().getWindow().getDecorView(), new ArrayList<>()));
                // Printing only on change keeps the output to one line per screen transition.
                if (!screen.equals(shown)) {
                    System.out.println("screen: " + screen);
                    shown = screen;
                }
            }
        }
    }

    private static String label(ProgramHost host) {
        return String.valueOf(androidx.navigation.Navigation.findNavController(host.main().get(), R.id.nav_host_fragment)
                .getCurrentDestination().getLabel());
    }

    private static List<String> texts(View view, List<String> texts) {
        // isShown() is false when the view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return texts;
        }
        // WebView is itself a ViewGroup, so it is tested first; its page URL is reported instead
        // of walking its children.
        if (view instanceof WebView web) {
            texts.add("page " + shadowOf(web).getLastLoadedUrl());
        } else if (view instanceof TextView text && text.length() > 0) {
            texts.add(text.getText().toString());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }
}
