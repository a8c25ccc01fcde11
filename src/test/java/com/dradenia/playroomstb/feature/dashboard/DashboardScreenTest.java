package com.dradenia.playroomstb.feature.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.feature.settings.SettingsCards;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.DashboardServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void saveKeepsAnInvalidUrlOutAndStoresAValidOne() {
        View dashboard = SettingsCards.open(host, R.id.dashboardCardview, R.id.dashboardFragment);

        save(dashboard, "not a url");
        assertEquals(host.application.getString(R.string.url_is_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dashboardFragment, host.destination());

        save(dashboard, "192.168.1.20:8080/");
        assertEquals(R.id.settingsFragment, host.destination());
        host.await("stored url", 5000, () -> "http://192.168.1.20:8080".equals(host.singleton(PrivateConfigRepository.class).getPrivateConfig().getUrl()));
    }

    @Test
    public void reDownloadFetchesTheLocalWebAppAndShowsItsVersion() throws Exception {
        Files.createDirectories(folder.getRoot().toPath().resolve("PMB/local"));
        Files.writeString(folder.getRoot().toPath().resolve("PMB/version.txt"), "1.2.3");
        Files.writeString(folder.getRoot().toPath().resolve("PMB/local/index.html"), "<html></html>");
        try (DashboardServer server = new DashboardServer(folder.getRoot().toPath(), 0)) {
            host.setDashboardUrl(server.url());
            View dashboard = SettingsCards.open(host, R.id.dashboardCardview, R.id.dashboardFragment);
            this.<Spinner>find(dashboard, R.id.dashboardServerTypeSpinner).setSelection(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(View.VISIBLE, dashboard.findViewById(R.id.lsConstraintLayout).getVisibility());
            TextView version = dashboard.findViewById(R.id.lsVersionDescriptionTextView);
            assertEquals(host.application.getString(R.string.there_is_no_local_server_version), version.getText().toString());

            dashboard.findViewById(R.id.lsReDownloadCardview).performClick();

            host.await("local web app", 10000, () -> "1.2.3".equals(version.getText().toString()));
        }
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
