/*
 * Supplies the app-wide dependency graph with the Application, used as the Context, and with
 * Android system services looked up from that Context. Every binding is marked @Singleton, so the
 * graph hands out one shared instance of each. All providers except the Bluetooth adapter take the
 * Context from provideContext. As a result, each service is fetched from the process-wide
 * application context rather than from an activity.
 */
package com.dradenia.playroomstb.core.common.di;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.storage.StorageManager;

import androidx.work.WorkManager;

import com.dradenia.playroomstb.device.DeviceAdmin;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * This module should contain all global singletons that are use throughout the app.
 */

@Module
public final class AppModule {
    /**
     * Binding the Application itself as Context ties every service below to a context that lives
     * as long as the process, so none of them holds on to a short-lived activity.
     */
    @Singleton
    @Provides Context provideContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    ComponentName provideComponentName (Context context){
        // The ComponentName pairs this app's package, taken from the context, with the DeviceAdmin
        // class name, which identifies that receiver to Android.
        return new ComponentName(context, DeviceAdmin.class);
    }

    @Provides
    @Singleton
    ActivityManager provideActivityManager(Context context) {
        // getSystemService returns Object, so each lookup here and below is cast to its service
        // type; the constant and the cast must name the same service or a ClassCastException
        // follows.
        return (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides
    @Singleton
    UsbManager provideUsbManager(Context context) {
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    @Provides
    @Singleton
    StorageManager provideStorageManager(Context context) {
        return (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
    }

    @Provides
    @Singleton
    PackageInstaller providePackageInstaller(Context context) {
        return context.getPackageManager().getPackageInstaller();
    }

    /**
     * Uses the static default adapter instead of the BluetoothManager bound below, which is why
     * this is the one provider without a Context parameter.
     */
    @Provides
    @Singleton
    BluetoothAdapter provideBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    @Provides
    @Singleton
    BluetoothManager provideBluetoothManager(Context context) {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    @Singleton
    WorkManager provideWorkManager(Context context) {
        // WorkManager.getInstance(context) returns the process-wide WorkManager, so this binding
        // shares that single instance.
        return WorkManager.getInstance(context);
    }

    @Provides
    @Singleton
    PowerManager providePowerManager(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    @Provides
    @Singleton
    AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    @Provides
    @Singleton
    WifiManager provideWifiManager(Context context) {
        return (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
    }
}
