package com.dradenia.playroomstb.feature.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.settings.SettingsCards;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void storageCardRequestsThePermissionAndTurnsDoneOnceGranted() {
        MainActivity activity = openPermissions();
        assertEquals(R.drawable.ic_error, icon(R.id.writeExternalStorageImageView));

        host.fragment().requireView().findViewById(R.id.writeExternalStorageCardView).performClick();
        host.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        host.idle();

        assertEquals(R.drawable.ic_done, icon(R.id.writeExternalStorageImageView));
    }

    @Test
    public void writeSettingsCardOpensTheSystemScreenAndRefreshesOnReturn() {
        writeSettings(AppOpsManager.MODE_ERRORED);
        openPermissions();
        assertEquals(R.drawable.ic_error, icon(R.id.writeSettingsImageView));
        assertEquals(R.drawable.ic_done, icon(R.id.launcherPermissionImageView));

        host.fragment().requireView().findViewById(R.id.writeSettingsCardView).performClick();
        assertEquals("com.android.tv.settings",
                shadowOf(host.application).getNextStartedActivity().getComponent().getPackageName());
        writeSettings(AppOpsManager.MODE_ALLOWED);
        host.main().pause().resume();
        host.idle();

        assertEquals(R.drawable.ic_done, icon(R.id.writeSettingsImageView));
    }

    private void writeSettings(int mode) {
        shadowOf(host.application.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), host.application.getPackageName(), mode);
    }

    private MainActivity openPermissions() {
        SettingsCards.open(host, R.id.permissionsCardview, R.id.permissionFragment);
        return host.main().get();
    }

    private int icon(int id) {
        ImageView image = host.fragment().requireView().findViewById(id);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
