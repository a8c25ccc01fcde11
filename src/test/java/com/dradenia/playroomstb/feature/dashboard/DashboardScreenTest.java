/*
 * Drives the dashboard settings screen through the ProgramHost harness. It opens the screen from
 * the settings cards, types a URL into its edit text and fires the toolbar save action. It then
 * checks the toast, the navigation destination and the stored private config. The save helper
 * idles the host after the menu action so that queued UI work and navigation have run before the
 * assertions read them.
 */
package com.dradenia.playroomstb.feature.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.feature.settings.SettingsCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreenTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own host, and close releases
     * it afterwards.
     */
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void saveKeepsAnInvalidUrlOutAndStoresAValidOneWithTheTypeShownOnReopening() {
        View dashboard = SettingsCards.open(host, R.id.dashboardCardview, R.id.dashboardFragment);

        // Text without a scheme or host fails validation. The screen stays on the dashboard
        // destination and a toast carries the invalid-URL message.
        save(dashboard, "not a url");
        assertEquals(host.application.getString(R.string.url_is_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dashboardFragment, host.destination());

        find(dashboard, R.id.dashboardServerTypeCardview).performClick();
        host.idle();
        // The server type card opens a popup list whose child 1 is the local-server entry.
        // Clicking it at position 1 selects that type before the valid URL is saved.
        ListView types = (ListView) Shadows.shadowOf(host.application).getLatestPopupWindow().getContentView();
        TextView local = (TextView) types.getChildAt(1);
        assertEquals("Local server", local.getText().toString());
        types.performItemClick(local, 1, 1);
        save(dashboard, "127.0.0.1:8080/");
        assertEquals(R.id.settingsFragment, host.destination());
        PrivateConfigRepository config = host.singleton(PrivateConfigRepository.class);
        // The stored value is awaited rather than read at once because the write may finish after
        // idling. The saved form gains the http scheme and drops the trailing slash, and the local
        // type is stored as false.
        host.await("stored url", 5000, () -> "http://127.0.0.1:8080".equals(config.getPrivateConfig().getUrl()));
        assertFalse(config.getPrivateConfig().getServerType());

        // Reopening checks that the screen reads the stored type back: the spinner shows Local
        // server and the local-server section is visible.
        dashboard = SettingsCards.open(host, R.id.dashboardCardview, R.id.dashboardFragment);
        assertEquals("Local server", this.<Spinner>find(dashboard, R.id.dashboardServerTypeSpinner).getSelectedItem());
        assertEquals(View.VISIBLE, find(dashboard, R.id.lsConstraintLayout).getVisibility());
    }

    private void save(View dashboard, String url) {
        this.<EditText>find(dashboard, R.id.dashboardServerUrlEditText).setText(url);
        this.<Toolbar>find(dashboard, R.id.toolbarLayout).getMenu().performIdentifierAction(R.id.dashboardSave, 0);
        host.idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }
}
