/*
 * Checks the Apps screen reached from Settings. install() registers packages with Robolectric's
 * package manager, and card() finds an app's card by label in one tab's grid. The tests cover
 * launching from the installed tab, reloading on a package broadcast, and listing again after
 * going back and returning.
 */
package com.dradenia.playroomstb.feature.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.settings.SettingsCards;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppsScreenTest {
    private final ProgramHost host = new ProgramHost();
    /**
     * Created together with the test, so the host's application must exist once ProgramHost is
     * constructed.
     */
    private final ShadowPackageManager packages = shadowOf(host.application.getPackageManager());

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void installedTabListsAppsAndAClickLaunchesThem() throws Exception {
        install("tv.example.player", "Player", Intent.CATEGORY_LAUNCHER);
        // One launcher app and one leanback app, so both kinds of entry are listed.
        install("tv.example.guide", "Guide", Intent.CATEGORY_LEANBACK_LAUNCHER);
        SettingsCards.open(host, R.id.appsCardview, R.id.appsFragment);

        card(R.id.installedAppsRecyclerView, "Player").performClick();
        // A click starts an intent aimed at the app's package.
        assertEquals("tv.example.player", shadowOf(host.application).getNextStartedActivity().getPackage());
        card(R.id.installedAppsRecyclerView, "Guide").performClick();
        Intent leanback = shadowOf(host.application).getNextStartedActivity();
        // The leanback app is started through an intent carrying the leanback category.
        assertTrue(leanback.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER));
        // A user-installed app must not show in the system tab.
        assertNull(card(R.id.systemAppsRecyclerView, "Player"));
    }

    @Test
    public void aPackageEventReloadsTheList() throws Exception {
        SettingsCards.open(host, R.id.appsCardview, R.id.appsFragment);
        // The app is absent before install, so a card appearing later proves a reload.
        assertNull(card(R.id.installedAppsRecyclerView, "Player"));

        install("tv.example.player", "Player", Intent.CATEGORY_LAUNCHER);
        // The broadcast names the package as a package: URI.
        host.application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:tv.example.player")));

        host.await("the new app listed", 5000, () -> card(R.id.installedAppsRecyclerView, "Player") != null);
    }

    @Test
    public void theTabsListAgainAfterLeavingAndReturning() throws Exception {
        install("tv.example.player", "Player", Intent.CATEGORY_LAUNCHER);
        SettingsCards.open(host, R.id.appsCardview, R.id.appsFragment);
        host.main().get().getOnBackPressedDispatcher().onBackPressed();
        host.idle();
        assertEquals(R.id.settingsFragment, host.destination());

        SettingsCards.open(host, R.id.appsCardview, R.id.appsFragment);

        // The reopened screen lists the app again.
        assertTrue(card(R.id.installedAppsRecyclerView, "Player") != null);
    }

    private void install(String name, String label, String category) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // The label goes in nonLocalizedLabel, so it shows without a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        ComponentName main = new ComponentName(name, name + ".Main");
        // An activity with a MAIN filter in the given category lets the package resolve as a
        // launcher entry of that kind.
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        packages.addIntentFilterForActivity(main, filter);
    }

    /** The card of the app with that label in the tab's grid, or null. */
    private View card(int grid, String label) {
        // Runs 100 ms of main-looper work first, so pending list updates are laid out before the
        // search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView recycler = host.fragment().requireView().findViewById(grid);
        // Only attached children are searched, so an app outside the laid-out part of the grid
        // reads as absent.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View card = recycler.getChildAt(i);
            // Every child is expected to hold an appTextView.
            if (label.equals(((TextView) card.findViewById(R.id.appTextView)).getText().toString())) {
                return card;
            }
        }
        return null;
    }
}
