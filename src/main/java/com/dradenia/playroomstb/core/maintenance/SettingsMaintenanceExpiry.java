/*
 * Receives the lease-expiry broadcast armed by SettingsMaintenance and locks the settings window
 * through the app's singleton instance. The receiver is not injected itself, so it reaches that
 * singleton through a Hilt entry point on the application component.
 */
package com.dradenia.playroomstb.core.maintenance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

public class SettingsMaintenanceExpiry extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        var dependencies = EntryPointAccessors.fromApplication(
                context.getApplicationContext(),
                Dependencies.class
        );
        dependencies.maintenance().lock("maintenance alarm");
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface Dependencies {
        SettingsMaintenance maintenance();
    }
}
