package com.dradenia.playroomstb.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.entity.DeleteCommand;
import com.dradenia.playroomstb.core.database.entity.InstallCommand;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.DashboardServer;

/** The jobs that talk to the dashboard server, run against its stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    private static final String MANIFEST = "PMB/manifest_atv_arcelik.json";
    private static final String SETTINGS = "com.dradenia.playroomstb.action.SETTINGS";

    @Rule public final TemporaryFolder folder = new TemporaryFolder();
    private final ProgramHost host = new ProgramHost();
    private final PrivateConfigDao config = host.singleton(PlayroomDatabase.class).privateConfigDao();
    private DashboardServer server;

    @Before
    public void pointTheProgramAtTheStandIn() throws Exception {
        server = new DashboardServer(folder.getRoot().toPath(), 0);
        host.connectNetwork().grantPermissions().setDashboardUrl(server.url());
    }

    @After
    public void close() throws Exception {
        host.close();
        server.close();
        RxJavaPlugins.reset();
    }

    @Test
    public void syncAppliesANewerManifestForThisMacAndSkipsAnOlderOne() throws Exception {
        // The manifest is fetched on the worker's thread, so its result is posted before the work succeeds.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        host.start();
        DeviceIdentityRepository identity = host.singleton(DeviceIdentityRepository.class);
        host.await("the MAC", 10_000, () -> !identity.get().isEmpty());
        serve(MANIFEST, "{\"version\":3,\"configs\":[{\"dashboardType\":\"remote\"},"
                + "{\"dashboardType\":\"local\",\"to\":[\"" + identity.get() + "\"]}]}");

        host.tcp("{\"key\":\"sync\"}");
        awaitWork(SyncWorker.class, 1);
        host.await("config saved", 5000, () -> config.getPrivateConfig().getVersion() == 3);
        assertFalse(config.getPrivateConfig().getServerType());
        Bundle update = host.vendor.lastCommand("setApkUpdateSystemMessage");
        assertEquals(server.url() + "/", update.getString("jsonUrl"));
        assertEquals(MANIFEST, update.getString("jsonFileName"));

        serve(MANIFEST, "{\"version\":2,\"configs\":[{\"dashboardType\":\"remote\"}]}");
        host.tcp("{\"key\":\"sync\"}");
        awaitWork(SyncWorker.class, 2);
        host.idle();
        assertEquals(1, Collections.frequency(host.vendor.commands(), "setApkUpdateSystemMessage"));
        assertFalse(config.getPrivateConfig().getServerType());
    }

    @Test
    public void aSyncThatCannotFetchTheManifestIsRetried() throws Exception {
        host.start();
        DeviceIdentityRepository identity = host.singleton(DeviceIdentityRepository.class);
        host.await("the MAC", 10_000, () -> !identity.get().isEmpty());

        host.tcp("{\"key\":\"sync\"}");
        host.await("the sync run", 20000, () -> work(SyncWorker.class).stream()
                .anyMatch(info -> info.getRunAttemptCount() > 0 && info.getState() != WorkInfo.State.RUNNING));
        assertEquals(WorkInfo.State.ENQUEUED, work(SyncWorker.class).get(0).getState());
    }

    @Test
    public void dashboardDownloadsTheLocalWebAppAndKeepsItWhenTheSameUrlIsSaved() throws Exception {
        serve("PMB/version.txt", "1.2\n");
        serve("PMB/local/index.html", "<h1>local</h1>");
        serve("PMB/local/css/app.css", "h1 {}");
        MainActivity activity = host.start();
        host.main().newIntent(new Intent(SETTINGS));
        host.idle();
        activity.findViewById(R.id.dashboardCardview).performClick();
        host.idle();
        ((Spinner) activity.findViewById(R.id.dashboardServerTypeSpinner)).setSelection(1);
        activity.findViewById(R.id.lsReDownloadCardview).performClick();

        // The worker succeeds only once the web app is in place.
        awaitWork(LocalServerWorker.class, 1);
        File index = new File(activity.getExternalFilesDir(null), "local/index.html");
        assertEquals("<h1>local</h1>", Files.readString(index.toPath()));
        assertTrue(new File(index.getParentFile(), "css/app.css").exists());
        TextView version = activity.findViewById(R.id.lsVersionDescriptionTextView);
        host.await("version shown", 20000, () -> "1.2".contentEquals(version.getText()));

        ((Toolbar) activity.findViewById(R.id.toolbarLayout)).getMenu().performIdentifierAction(R.id.dashboardSave, 0);
        host.idle();
        assertEquals(R.id.settingsFragment, host.destination());
        assertTrue(index.exists());
    }

    @Test
    public void localWebAppWithoutIndexHtmlAtItsRootIsRefused() throws Exception {
        serve("PMB/version.txt", "2.0");
        serve("PMB/local/home.html", "<h1>no index</h1>");
        File files = host.application.getExternalFilesDir(null);
        // A zip left from an earlier download: the refused one is written over it and must go too.
        File zip = new File(files, "local.zip");
        assertTrue(zip.createNewFile());
        host.start();

        host.tcp("{\"key\":\"download.localServer\"}");
        host.await("refused zip removed", 20000, () -> !zip.exists() && !new File(files, "tmp").exists());
        assertFalse(new File(files, "local").exists());
    }

    @Test
    public void appUpdateUninstallsDeletedPackagesAndCommitsTheFirstInstall() throws Exception {
        serve("apps/demo.apk", "apk");
        // The update runs after a sync that fetched the manifest.
        serve(MANIFEST, "{\"version\":1,\"configs\":[]}");
        PlayroomDatabase db = host.singleton(PlayroomDatabase.class);
        db.deleteCommandDao().insert(new DeleteCommand("com.example.old"));
        db.installCommandDao().insert(new InstallCommand("Demo", "com.example.demo", server.url() + "/apps/demo.apk", "1.0"));
        PackageInstaller installer = host.application.getPackageManager().getPackageInstaller();
        List<Integer> committed = new ArrayList<>();
        installer.registerSessionCallback(new PackageInstaller.SessionCallback() {
            @Override public void onCreated(int id) {}
            @Override public void onBadgingChanged(int id) {}
            @Override public void onActiveChanged(int id, boolean active) {}
            @Override public void onProgressChanged(int id, float progress) {}
            @Override public void onFinished(int id, boolean success) {
                committed.add(id);
            }
        }, new Handler(Looper.getMainLooper()));
        MainActivity activity = host.start();
        host.main().newIntent(new Intent(SETTINGS));
        host.idle();

        activity.findViewById(R.id.appUpdateButton).performClick();
        host.await("install session committed", 20000, () -> !committed.isEmpty());
        assertNotNull(shadowOf(installer).getLastUninstalledStatusReceiver("com.example.old"));
        assertEquals("Demo", ((TextView) activity.findViewById(R.id.infoTextView)).getText().toString());
        assertEquals(activity.getString(R.string.installing),
                ((TextView) activity.findViewById(R.id.infoSubTextView)).getText().toString());
    }

    private void serve(String path, String text) throws Exception {
        Path file = folder.getRoot().toPath().resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    private void awaitWork(Class<?> worker, int runs) {
        host.await(worker.getSimpleName() + " runs", 20000, () -> work(worker).stream()
                .filter(info -> info.getState() == WorkInfo.State.SUCCEEDED).count() == runs);
    }

    private List<WorkInfo> work(Class<?> worker) {
        try {
            return host.singleton(WorkManager.class).getWorkInfosByTag(worker.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
