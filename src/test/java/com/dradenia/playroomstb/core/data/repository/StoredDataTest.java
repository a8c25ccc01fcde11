/*
 * Checks the Room-backed repositories and the DataStore flags through the singletons ProgramHost
 * provides, mostly without any screen. Database writes are asynchronous, so each write is followed
 * by host.await polling the read side until the new value shows. One test holds
 * PlayroomDatabase.databaseWriteExecutor busy, so the first-start seed lands only after the boot
 * screen has read the empty table.
 */
package com.dradenia.playroomstb.core.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.database.DeleteCommandDataSource;
import com.dradenia.playroomstb.core.database.InstallCommandDataSource;
import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.entity.BluetoothDeviceEntity;
import com.dradenia.playroomstb.core.database.entity.InstallCommand;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.database.entity.PublicConfig;
import com.dradenia.playroomstb.core.utilities.AppConst;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's stored configuration, command queues, device table and device flags. */
@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void seedsTheDefaultConfigurationAndReadsTheNewestRowBack() {
        PrivateConfigRepository privateConfigs = host.singleton(PrivateConfigRepository.class);
        PublicConfigRepository publicConfigs = host.singleton(PublicConfigRepository.class);
        // The seed is written in the background, so both rows are awaited before reading.
        host.await("the seeded rows", 5_000,
                () -> privateConfigs.getPrivateConfig() != null && publicConfigs.getPublicConfig() != null);

        PrivateConfig seeded = privateConfigs.getPrivateConfig();
        // Seeded private config: server type true, the example URL, the constant settings code,
        // FILL aspect ratio, no local server version and version 0.
        assertTrue(seeded.getServerType());
        assertEquals("http://app.stbserver.example", seeded.getUrl());
        assertEquals(AppConst.SETTINGS_PAGE_CODE, seeded.getSettingsPageCode());
        assertEquals("FILL", seeded.getAspectRatio());
        assertNull(seeded.getLocalServerVersion());
        assertEquals(0, seeded.getVersion());
        // The public config starts with an empty JSON object as both current and old config.
        assertEquals("{}", publicConfigs.getPublicConfig().getConfig());
        assertEquals("{}", publicConfigs.getPublicConfig().getOldConfig());

        // A new row; reads return the newest one, seen here by its version 3.
        privateConfigs.updatePrivateConfig(new PrivateConfig(false, "http://dashboard.test", "1234", "FIT", null, 3));
        publicConfigs.setConfig(new PublicConfig("{\"a\":1}", "{}"));
        host.await("the new rows", 5_000, () -> privateConfigs.getPrivateConfig().getVersion() == 3
                && "{\"a\":1}".equals(publicConfigs.getPublicConfig().getConfig()));
        // These change single columns; the asserts below show the other columns of the newest row
        // are kept.
        privateConfigs.updateLocalServerVersion("7");
        publicConfigs.updateOldConfig("{\"a\":0}");
        host.await("the updates", 5_000, () -> "7".equals(privateConfigs.getPrivateConfig().getLocalServerVersion())
                && "{\"a\":0}".equals(publicConfigs.getPublicConfig().getOldConfig()));
        assertEquals("1234", privateConfigs.getPrivateConfig().getSettingsPageCode());
        assertFalse(privateConfigs.getPrivateConfig().getServerType());
    }

    @Test
    public void theFirstStartTakesTheSeedWhenItLandsAfterTheBootScreenLooked() {
        // The seed waits behind the write pool's four threads until the boot screen has read the empty table.
        CountDownLatch held = new CountDownLatch(1);
        List<PrivateConfig> seen = new ArrayList<>();
        try {
            // One blocking task per pool thread, so every thread waits on the latch.
            for (int i = 0; i < 4; i++) {
                PlayroomDatabase.databaseWriteExecutor.execute(() -> {
                    try {
                        held.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
            host.start();
            // Records every emission, starting from the empty table.
            host.singleton(PrivateConfigRepository.class).getLivePrivateConfig().observeForever(seen::add);
            // The first value seen is null: the boot screen read the table before any seed.
            host.await("the empty table read", 5_000, () -> seen.size() == 1 && seen.get(0) == null);
        } finally {
            held.countDown();
        }
        // After release the seed lands and the observer gets a non-null row.
        host.await("the seeded row", 5_000, () -> seen.get(seen.size() - 1) != null);
        host.idle();
        // The program is still on the boot screen after taking the late seed.
        assertEquals(R.id.bootFragment, host.destination());
    }

    @Test
    public void commandQueuesKeepTheirOrderAndLetGoById() {
        PlayroomDatabase db = host.singleton(PlayroomDatabase.class);
        // Built by hand over the host's database instance, so they use the same tables as the
        // program.
        InstallCommandRepository installs = new InstallCommandRepository(new InstallCommandDataSource(db));
        DeleteCommandRepository deletes = new DeleteCommandRepository(new DeleteCommandDataSource(db));

        installs.addInstallCommand(new InstallCommand("Open", "a.first", "http://apps.test/a.apk", "1"));
        deletes.addDeleteCommand("c.old");
        // Both queues report a pending request once the first writes land.
        host.await("the first commands", 5_000, () -> installs.isThereRequest() && deletes.deleteRequest());
        installs.addInstallCommand(new InstallCommand("Open", "b.second", "http://apps.test/b.apk", "1"));
        host.await("the second command", 5_000, () -> installs.sameCommandRequest("b.second"));

        // A stored command changed and added again replaces its own row, as InstallCommandUseCase does it.
        InstallCommand second = installs.getInstallCommand("b.second");
        second.versionName = "2";
        installs.addInstallCommand(second);
        host.await("the changed command", 5_000, () -> "2".equals(installs.getInstallCommand("b.second").getVersionName()));
        assertEquals(2, installs.getInstallCommandList().size());
        // sameCommandRequest on the install queue does not see the delete queue's package.
        assertFalse(installs.sameCommandRequest("c.old"));

        // The first command is the earliest inserted, a.first.
        InstallCommand first = installs.getFirstCommand();
        assertEquals("a.first", first.getPackageName());
        // No wait follows the delete: the very next read already expects b.second first.
        installs.deleteInstallCommand(first.getId());
        assertEquals("b.second", installs.getFirstCommand().getPackageName());

        assertTrue(deletes.sameCommandRequest("c.old"));
        // Deletes by the row id read back from the list.
        deletes.deletePackageDeleteCommand(deletes.getDeleteCommandList().get(0).getId());
        assertFalse(deletes.deleteRequest());
    }

    @Test
    public void bluetoothDevicesAreKeptOnePerAddress() {
        BluetoothDeviceRepository devices = host.singleton(BluetoothDeviceRepository.class);

        devices.insert("AA:BB:CC:DD:EE:01", "Remote", false, -1);
        // A second insert for the same address replaces the first, so the later name wins.
        devices.insert("AA:BB:CC:DD:EE:01", "Remote control", false, -1);
        devices.insert("AA:BB:CC:DD:EE:02", "Headset", true, 90);
        devices.updateConnectionState("AA:BB:CC:DD:EE:01", true);
        devices.updateBatteryLevel("AA:BB:CC:DD:EE:01", 55);
        // Removing the other address leaves one row, holding the later connection state and
        // battery level.
        devices.deleteDevice("AA:BB:CC:DD:EE:02");

        List<BluetoothDeviceEntity> stored = devices.getBluetoothDevices();
        assertEquals(1, stored.size());
        assertEquals("Remote control", stored.get(0).name);
        assertTrue(stored.get(0).connected);
        assertEquals(55, stored.get(0).batteryLevel);
    }

    @Test
    public void deviceFlagsStartAtTheirDefaultsAndKeepWrittenValues() {
        DataStoreRepository states = host.singleton(DataStoreRepository.class);
        // Defaults: first run true, both socket flags false.
        assertTrue(states.isFirstRun().blockingFirst());
        assertFalse(states.isTcpSocketWorking().blockingFirst());
        assertFalse(states.isUdpSocketWorking().blockingFirst());

        // blockingFirst() after each setter reads the written value straight back.
        states.setFirstRun(false);
        states.isTcpSocketWorking(true);
        states.isUdpSocketWorking(true);
        assertFalse(states.isFirstRun().blockingFirst());
        assertTrue(states.isTcpSocketWorking().blockingFirst());
        assertTrue(states.isUdpSocketWorking().blockingFirst());
    }
}
