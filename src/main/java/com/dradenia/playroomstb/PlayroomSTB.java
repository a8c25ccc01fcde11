/*
 * Starts the app process: Hilt's super.onCreate injects the fields, then the service notification
 * channel is created, the lifecycle observer is registered on the whole process, and the settings
 * maintenance lock is taken. WorkManager gets a configuration whose worker factory is the injected
 * Hilt factory, so workers can receive injected dependencies. Static methods record whether the
 * main activity is in the foreground.
 */
package com.dradenia.playroomstb;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;
import com.dradenia.playroomstb.core.service.AppLifecycleObserver;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * Hilt injects the fields below in super.onCreate(). WorkManager is built during that injection,
 * after workerFactory is set, so it takes its configuration from getWorkManagerConfiguration().
 */
@HiltAndroidApp(Application.class)
public class PlayroomSTB extends Hilt_PlayroomSTB implements Configuration.Provider {
    // The channel the four foreground services post their notifications to.
    private static final String SERVICE_CHANNEL_ID = "com.dradenia.playroomstb.serviceChannel";

    // Written on the main thread by MainViewModel, read by the players from other threads.
    private static volatile boolean mainActivityForeGround;

    @Inject SettingsMaintenance maintenance;
    @Inject HiltWorkerFactory workerFactory;
    @Inject AppLifecycleObserver appLifecycleObserver;
    @Inject WorkManager workManager;
    @Inject InitializationUseCase initializationUseCase;

    @Override
    public void onCreate() {
        // Must come first: the fields used below stay null until this injection runs.
        super.onCreate();
        createServiceChannel();
        // The process owner reports app-wide foreground and background changes, not those of a
        // single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        // A new process knows nothing of a lease a previous one may have left open.
        maintenance.lock("application start");
    }

    private void createServiceChannel() {
        NotificationChannel serviceChannel = new NotificationChannel(
                SERVICE_CHANNEL_ID,
                "Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        // Creating a channel whose id already exists adds no second channel, so this can run on
        // every start.
        getSystemService(NotificationManager.class).createNotificationChannel(serviceChannel);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on each call; it sets only the worker factory and keeps the
        // other defaults.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    public static boolean isMainActivityForeGround() {
        return mainActivityForeGround;
    }

    /**
     * Paired with activityPaused, this keeps the flag in step with the main activity's resume and
     * pause.
     */
    public static void activityResumed() {
        mainActivityForeGround = true;
    }

    public static void activityPaused() {
        mainActivityForeGround = false;
    }
}
