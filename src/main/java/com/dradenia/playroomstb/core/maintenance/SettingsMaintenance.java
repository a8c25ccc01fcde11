/*
 * Opens a time-limited window in which a bound system service allows the settings menu, then
 * pushes the service back to the locked state. open() sets the permit, posts an acknowledgement
 * timeout, and arms both a wakeup alarm and a main-thread fallback for the lease end. lock()
 * clears all of that and starts a retry loop that resends the locked state every five seconds
 * until the service replies OK. Every open and lock increments generation, so replies to messages
 * sent under an older value are dropped.
 */
package com.dradenia.playroomstb.core.maintenance;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsMaintenance {
    private static final String TAG = "SettingsMaintenance";
    private static final String COMMAND = "setSettingMenuSystemMessage";
    /**
     * The lease is 5 * 60 * 1000 = 300000 ms, after which the window locks.
     */
    private static final long LEASE_MS = 5 * 60 * 1000;
    /**
     * If the service does not confirm an open within 8 s, the window is locked and the failure
     * callback runs.
     */
    private static final long ACK_TIMEOUT_MS = 8_000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Keeps pushing the locked state to the vendor service until it is acknowledged.
    private final Runnable retryLock = new Runnable() {
        @Override
        public void run() {
            // A later open() sets permit, so the loop stops at its next run; open() also removes
            // any pending run.
            if (!permit) {
                bindOrSend();
                handler.postDelayed(this, 5_000);
            }
        }
    };
    private final Runnable expired = () -> lock("maintenance timeout");
    private final Runnable acknowledgementTimeout = () -> {
        // The callback is captured before lock(), because lock() clears failed.
        var onFailed = this.failed;
        lock("vendor acknowledgement timeout");
        if (onFailed != null) {
            onFailed.run();
        }
    };
    /**
     * A reply is honoured only if it was sent under the current value.
     */
    private int generation;
    private boolean permit;
    /**
     * Set when an open is acknowledged, so that returning to the Playroom screen relocks.
     */
    private boolean returning;
    /**
     * True while a successful bindService call is held, which prevents duplicate binds.
     */
    private boolean binding;
    private Runnable granted;
    private Runnable failed;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Connecting sends whatever state is current, which covers requests made before the
            // bind completed.
            vendor = new Messenger(service);
            sendCurrentState();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            vendor = null;
            // binding stays true here, so retries do not start a new bind and wait for the service
            // to reconnect.
            lock("vendor disconnected");
        }

        @Override
        public void onBindingDied(ComponentName name) {
            vendor = null;
            // After the binding dies, the connection must be unbound and binding cleared, so that
            // the next bindOrSend starts a fresh bind.
            if (binding) {
                context.unbindService(this);
            }
            binding = false;
            lock("vendor binding died");
        }
    };
    private Messenger vendor;

    @Inject
    public SettingsMaintenance(Context context) {
        this.context = context;
    }

    public void open(Runnable onGranted, Runnable onFailed) {
        // A second open while permitted is ignored, keeping the first callbacks and lease, and the
        // new callbacks never run.
        if (permit) {
            return;
        }
        generation++;
        // Removes any pending lock retry, so a queued run cannot fire against the new permit.
        handler.removeCallbacks(retryLock);
        permit = true;
        returning = false;
        granted = onGranted;
        failed = onFailed;
        handler.removeCallbacks(acknowledgementTimeout);
        handler.postDelayed(acknowledgementTimeout, ACK_TIMEOUT_MS);
        // The wakeup alarm fires even while the device idles, and it reaches
        // SettingsMaintenanceExpiry. The handler post covers the same deadline inside the running
        // process.
        alarm().setAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + LEASE_MS,
                expirationIntent()
        );
        handler.postDelayed(expired, LEASE_MS);
        bindOrSend();
    }

    public void onPlayroomResumed() {
        if (returning) {
            lock("returned to Playroom");
        }
    }

    /**
     * Can be called repeatedly; each call resets all state and restarts the retry loop.
     */
    public void lock(String reason) {
        generation++;
        permit = false;
        returning = false;
        granted = null;
        failed = null;
        handler.removeCallbacks(expired);
        handler.removeCallbacks(acknowledgementTimeout);
        // expirationIntent() rebuilds an equal PendingIntent, so this cancel matches the alarm
        // armed in open().
        alarm().cancel(expirationIntent());
        Log.i(TAG, "Lock requested: " + reason);
        handler.removeCallbacks(retryLock);
        // post runs the first send at once, and the loop then repeats every 5 s until the lock is
        // acknowledged.
        handler.post(retryLock);
    }

    private AlarmManager alarm() {
        return context.getSystemService(AlarmManager.class);
    }

    private PendingIntent expirationIntent() {
        // Uses the same request code and target on every call, so open and lock refer to the same
        // pending broadcast.
        return PendingIntent.getBroadcast(
                context,
                4_701,
                new Intent(context, SettingsMaintenanceExpiry.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    private void bindOrSend() {
        if (vendor != null) {
            sendCurrentState();
            return;
        }
        // A bind is already pending, and onServiceConnected will send the current state.
        if (binding) {
            return;
        }
        var intent = new Intent().setComponent(new ComponentName(
                "com.arcelik.arserviceapp",
                "com.arcelik.arserviceapp.ArService"
        ));
        try {
            // If bindService returns false or throws, binding stays false, so the next retry tries
            // to bind again.
            binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Log.e(TAG, "Cannot bind ArService", e);
        }
    }

    private void sendCurrentState() {
        // Generation and permit are captured at send time, so the reply is judged against the
        // state that was actually sent.
        var owner = generation;
        var setting = permit;
        var message = Message.obtain(null, 0x39, 4, 10);
        var payload = new Bundle();
        payload.putString("cmd", COMMAND);
        payload.putString("setting", Boolean.toString(setting));
        message.setData(payload);
        // Each send gets its own reply Messenger on the main looper, so replies run on the same
        // thread as the other state changes.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            // Replies to requests from an earlier open/lock cycle are ignored.
            if (owner != generation) {
                return true;
            }
            if (COMMAND.equals(reply.getData().getString("cmd"))
                    && (COMMAND + " OK").equals(reply.getData().getString("reply"))) {
                Log.i(TAG, "Vendor acknowledged setting=" + setting);
                // A confirmed lock ends the retry loop.
                if (!setting) {
                    handler.removeCallbacks(retryLock);
                }
                // A confirmed open cancels the acknowledgement timeout and clears both callbacks,
                // so onGranted runs at most once. It also sets returning so that onPlayroomResumed
                // can relock.
                if (setting) {
                    handler.removeCallbacks(acknowledgementTimeout);
                    var onGranted = granted;
                    granted = null;
                    failed = null;
                    returning = true;
                    if (onGranted != null) {
                        onGranted.run();
                    }
                }
            }
            return true;
        }));
        try {
            // A RemoteException is only logged. For a lock the retry loop resends, and for an open
            // the acknowledgement timeout eventually locks.
            vendor.send(message);
        } catch (RemoteException e) {
            Log.e(TAG, "ArService command failed", e);
        }
    }
}
