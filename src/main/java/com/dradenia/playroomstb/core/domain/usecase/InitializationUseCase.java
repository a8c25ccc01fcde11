/*
 * Decides whether the device is set up enough to run. A stored private config must exist, and the
 * app must be the default home launcher. It must also hold the write-settings and external-storage
 * read and write permissions. For one server type, the configured URL must additionally pass
 * RemoteServerUseCase.isUrl. The individual checks are public so they can be tested one by one.
 * writeSettings launches the TV settings app's apps screen as a new task.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import javax.inject.Inject;

public class InitializationUseCase {
    private final Context context;
    private final PrivateConfigRepository privateConfigRepository;
    private final RemoteServerUseCase remoteServerUseCase;
    private final PackageManager packageManager;

    @Inject
    public InitializationUseCase(Context context, PrivateConfigRepository privateConfigRepository, RemoteServerUseCase remoteServerUseCase, PackageManager packageManager) {
        this.context = context;
        this.privateConfigRepository = privateConfigRepository;
        this.remoteServerUseCase = remoteServerUseCase;
        this.packageManager = packageManager;
    }

    public boolean isReady(){
        boolean isReady = false;

        // With no config, isReady stays false and no permission or launcher check runs; otherwise
        // getPrivateConfig is read three times.
        if(privateConfigRepository.getPrivateConfig() != null){
            String url = privateConfigRepository.getPrivateConfig().getUrl();
            boolean isUrl = remoteServerUseCase.isUrl(url);
            boolean isWebApp = privateConfigRepository.getPrivateConfig().getServerType();
            boolean permission = checkPermission();
            // If getServerType is true, both permission and a valid URL are required. If it is
            // false, the URL is ignored, so an invalid URL still yields true once permissions
            // pass.
            isReady = isWebApp ? permission && isUrl : permission;
        }

        return isReady;
    }

    public boolean checkPermission() {
        // && short-circuits left to right, so the launcher lookup and the storage checks run only
        // if every earlier check passed.
        return isWriteSettingsPermissions() && isMyLauncherDefault() && isWriteExternalStoragePermission() && isReadExternalStoragePermission();
    }

    public boolean isMyLauncherDefault() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);

        // Compares the package of the resolved home activity with this app's own package; any
        // other package yields false.
        return resolveInfo.activityInfo != null && context.getPackageName().equals(resolveInfo.activityInfo.packageName);
    }


    public boolean isWriteSettingsPermissions(){
        return Settings.System.canWrite(context);
    }

    public boolean isWriteExternalStoragePermission(){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isReadExternalStoragePermission(){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void writeSettings(){
        ComponentName cn = new ComponentName("com.android.tv.settings", "com.android.tv.settings.device.apps.AppsActivity");
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The injected Context need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(cn);
        context.startActivity(intent);
    }
}
