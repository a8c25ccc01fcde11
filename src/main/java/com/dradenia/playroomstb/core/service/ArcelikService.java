package com.dradenia.playroomstb.core.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Started, not bound, service. It relays in-app broadcasts to the vendor ArService through a
 * Messenger and rebroadcasts the replies. It also keeps asking for the MAC until the identity
 * repository holds a non-empty value.
 */
@AndroidEntryPoint(Service.class)
public class ArcelikService extends Hilt_ArcelikService {

    private final Handler identityHandler = new Handler(Looper.getMainLooper());
    /**
     * Polls every 5 seconds while bound and while the identity is still empty. It stops itself
     * once either condition fails, so no separate cancel is needed after success.
     */
    private final Runnable requestIdentity = new Runnable() {
        @Override
        public void run() {
            if (!isBound || !identity.get().isEmpty()) {
                return;
            }
            sendMessageToService(createGetMACBundle());
            identityHandler.postDelayed(this, 5_000L);
        }
    };

    private ServiceConnection serviceConnection;
    private Messenger serviceMessenger = null;
    /**
     * Set only by the connection callbacks. All readers run on the main thread, where the
     * connection callbacks, the receiver and both handlers run, so no locking is needed.
     */
    private boolean isBound = false;
    private boolean receiverRegistered;
    @Inject DeviceIdentityRepository identity;
    @Inject Context context;

    /*
     * Messenger identifiers
     *
     * msg.what = 57
     * msg.arg1 = 4
     * msg.arg2 = 10
     * */
    public int MESSAGE_WHAT = 57;
    public int MESSAGE_ARG1 = 4;
    public int MESSAGE_ARG2 = 10;

    /*
     * replies from ArService are sent to replyMessenger and
     * handled in handleMessage of the IncomingHandler class
     * */
    private Messenger replyMessenger = new Messenger(new IncomingHandler(Looper.getMainLooper()));

    /**
     * Returning null means nothing can bind to this service; it runs only through start requests.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The binding stands from bindService on, connected or not.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            isBound = false;
        }
        // This also drops a pending reconnect, since reconnectToService posts on this same
        // handler.
        identityHandler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }

    /*
     * receives the replies of ArService and rebroadcasts them as a JSON payload
     * */
    class IncomingHandler extends Handler {
        public IncomingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only replies tagged with the same three identifiers as outgoing messages are
            // handled, so changing a MESSAGE_* field changes both sides.
            if (msg.what == MESSAGE_WHAT && msg.arg1 == MESSAGE_ARG1 && msg.arg2 == MESSAGE_ARG2) {
                String cmd = msg.getData().getString("cmd");
                String reply = msg.getData().getString("reply");
                if ("getMACSystemMessage".equals(cmd)) {
                    // Every MAC reply goes to the repository. Polling keeps running while get()
                    // stays empty afterwards.
                    identity.accept(reply == null ? null : reply.replace(cmd, ""));
                    if (identity.get().isEmpty()) {
                        Log.w("PlayroomIdentity", "Vendor returned an invalid MAC; retrying");
                    } else {
                        identityHandler.removeCallbacks(requestIdentity);
                        Log.i("PlayroomIdentity", "MAC identity resolved through ArService");
                    }
                }
                // A missing or empty reply is reported as "true".
                if (reply == null || reply.isEmpty()) {
                    reply = "true";
                }
                JSONObject jsonObject = new JSONObject();
                // The command name is stripped from the reply and used as the JSON key. For
                // example, cmd "getDeviceNameSystemMessage" with reply "getDeviceNameSystemMessage
                // Lobby" gives {"getDeviceNameSystemMessage":"Lobby"}. With a null cmd this
                // throws, and the broadcast carries "{}".
                try {
                    reply = reply.replace(cmd, "");
                    jsonObject.put(cmd, reply.trim());
                    Log.d("Playmore.Arcelik", String.valueOf(jsonObject));
                } catch (Exception ex) {
                    Log.d("Playmore.Arcelik", "JSON Create Error : " + ex.getMessage());
                }
                Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK.RESPONSE");
                intent.putExtra("payload", jsonObject.toString());
                sendBroadcast(intent);
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Maps the "cmd" extra of an in-app broadcast to a request bundle. An unmatched or missing cmd
     * leaves the bundle empty, and that bundle is still sent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                Log.d("Playmore.Arcelik", action);
            }
            Bundle messageBundle = new Bundle();
            String cmd = intent.getStringExtra("cmd");
            if (Objects.equals(cmd, "CLEAR_APP_DATA")) {
                messageBundle = createClearDataBundle();
            } else if (Objects.equals(cmd, "SET_SOURCE")) {
                // The source defaults to 255 when the extra is missing.
                messageBundle = createSetSourceBundle(intent.getIntExtra("source", 255));
            } else if (Objects.equals(cmd, "GET_SOURCE")) {
                messageBundle = createGetSourceBundle();
            } else if (Objects.equals(cmd, "GET_IP")) {
                messageBundle = createGetIPBundle();
            } else if (Objects.equals(cmd, "GET_MAC")) {
                messageBundle = createGetMACBundle();
            } else if (Objects.equals(cmd, "GET_DEVICE_NAME")) {
                messageBundle = createGetDeviceNameBundle();
            } else if (Objects.equals(cmd, "SET_DEVICE_NAME")) {
                messageBundle = createSetDeviceNameBundle(intent.getStringExtra("device_name"));
            } else if (Objects.equals(cmd, "UPDATE_APK")) {
                messageBundle = createUpdateApkBundle(intent.getStringExtra("url"), intent.getStringExtra("file_name"));
            } else if (Objects.equals(cmd, "REBOOT_SYSTSEM")) {
                messageBundle = rebootSystemBundle();
            } else if (Objects.equals(cmd, "RETURN_HOME")) {
                messageBundle = returnHomeSystemBundle();
            }
            sendMessageToService(messageBundle);
        }
    };

    /*
     * onStartCommand runs on every start request, while onCreate runs only
     * when the service is created for the first time, so the setup here
     * is guarded against running twice.
     * */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // set this class in foregroundService so that even when more than one apps are running
        // the services stays alive in the background
        setForegroundService();

        // bind to the vendor service only once
        if (serviceConnection == null) {
            bindServiceToExternalApp();
        }

        IntentFilter intentFilter = new IntentFilter("com.dradenia.playroomstb.ARCELIK");
        // Registered as not exported, so only broadcasts from this app reach the receiver. The
        // flag keeps repeated start requests from registering it twice.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(this, this.receiver, intentFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }

        // START_STICKY lets the system restart the service after killing it. The setup then runs
        // again on the new instance.
        return START_STICKY;
    }

    private void setForegroundService() {
        // get intent to go mainActivity when user click on notification
        Intent mainActivity = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                mainActivity, 0);

        // set notification for service and set title, icon and action of click notification
        Notification notification = new NotificationCompat.Builder(this,
                "com.dradenia.playroomstb.serviceChannel")
                .setContentTitle("Playmore Arcelik Service")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build();

        // Notification id 1; BluetoothLeService uses 3.
        startForeground(1, notification);
    }

    private void bindServiceToExternalApp() {
        // Each call replaces the connection object, so onDestroy unbinds whichever one was created
        // last; a reconnect unbinds the one before.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Log.d("Playmore.Arcelik", "CONNECTED");
                serviceMessenger = new Messenger(iBinder);
                isBound = true;
                identityHandler.removeCallbacks(requestIdentity);
                // Removing first keeps a single polling chain even if the connection callback
                // fires more than once.
                identityHandler.post(requestIdentity);

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Log.d("Playmore.Arcelik", "NOT CONNECTED");
                serviceMessenger = null;
                isBound = false;
                identityHandler.removeCallbacks(requestIdentity);
                // The retry is scheduled on identityHandler, so onDestroy cancels it.
                reconnectToService();
            }
        };

        Intent playroomService = new Intent();
        playroomService.setComponent(new ComponentName("com.arcelik.arserviceapp", "com.arcelik.arserviceapp.ArService"));
        // This local shadows the field and holds only the bindService result. The field becomes
        // true only in onServiceConnected.
        boolean isBound = bindService(playroomService, serviceConnection, BIND_AUTO_CREATE);
        if (isBound) {
            Log.d("Playmore.Arcelik", "onCreate: Service bind");
        } else {
            Log.d("Playmore.Arcelik", "onCreate: Service unbind");
        }
    }

    /*
     * used when the connection to the external service is lost:
     * tries to bind again after 5 seconds if still not bound.
     * */
    private void reconnectToService() {
        // The state is checked after the delay, so a connection restored in the meantime skips the
        // rebind.
        identityHandler.postDelayed(() -> {
            if (!isBound) {
                Log.d("Playmore.Arcelik", "RECONNECTING TO THE SERVICE");
                // The lost connection stays bound until unbound, so it goes before the new one.
                unbindService(serviceConnection);
                bindServiceToExternalApp();
            }
        }, 5_000L);
    }

    /**
     * CLEAR DATA MESSAGE
     *
     * @return message asking ArService to clear all user app data.
     */
    public Bundle createClearDataBundle() {
        Log.d("Playmore.Arcelik", "CLEAR DATA MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "clearAllUserAppDataSystemMessage");
        return messageBundle;
    }

    /**
     * SET SOURCE MESSAGE
     *
     * @param source number of the source to switch to
     * @return message asking ArService to switch to the selected source.
     */
    public Bundle createSetSourceBundle(int source) {
        Log.d("Playmore.Arcelik", "SET SOURCE MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "setSwitchSourceSystemMessage");
        // The source is sent as text, for example 3 becomes "3". channelNumber is always "1".
        messageBundle.putString("switchSource", String.valueOf(source));
        messageBundle.putString("channelNumber", "1");
        return messageBundle;
    }

    /**
     * GET SOURCE MESSAGE
     *
     * @return message asking ArService for the currently selected source.
     */
    public Bundle createGetSourceBundle() {
        Log.d("Playmore.Arcelik", "GET SOURCE MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "getCurrentSourceSystemMessage");
        return messageBundle;
    }

    /**
     * GET IP MESSAGE
     *
     * @return message asking ArService for the IP value.
     */
    public Bundle createGetIPBundle() {
        Log.d("Playmore.Arcelik", "GET IP MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "getIPSystemMessage");
        return messageBundle;
    }

    /**
     * GET MAC MESSAGE
     *
     * @return message asking ArService for the MAC value.
     */
    public Bundle createGetMACBundle() {
        Log.d("Playmore.Arcelik", "GET MAC MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "getMACSystemMessage");
        return messageBundle;
    }

    /**
     * GET DEVICE NAME MESSAGE
     *
     * @return message asking ArService for the device name.
     */
    public Bundle createGetDeviceNameBundle() {
        Log.d("Playmore.Arcelik", "GET DEVICE NAME MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "getDeviceNameSystemMessage");
        return messageBundle;
    }

    /**
     * SET DEVICE NAME MESSAGE
     *
     * @param deviceName desired device name
     * @return message asking ArService to set the device name.
     */
    public Bundle createSetDeviceNameBundle(String deviceName) {
        Log.d("Playmore.Arcelik", "SET DEVICE NAME MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "setDeviceNameSystemMessage");
        messageBundle.putString("devicename", deviceName);
        return messageBundle;
    }

    /**
     * UPDATE APK MESSAGE
     *
     * @param fileUrl url of the update
     * @param fileName name of the update file
     * @return message asking ArService to update the application.
     */
    public Bundle createUpdateApkBundle(String fileUrl, String fileName) {
        Log.d("Playmore.Arcelik", "UPDATE APK MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "setApkUpdateSystemMessage");
        messageBundle.putString("jsonUrl", fileUrl);
        messageBundle.putString("jsonFileName", fileName);
        return messageBundle;
    }

    /**
     * REBOOT SYSTEM
     *
     * @return message asking ArService to reboot the device.
     */
    public Bundle rebootSystemBundle() {
        Log.d("Playmore.Arcelik", "REBOOT SYSTEM MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "rebootSystemMessage");
        return messageBundle;
    }

    /**
     * RETURN HOME
     *
     * @return message sending a home button press to the device.
     */
    public Bundle returnHomeSystemBundle() {
        Log.d("Playmore.Arcelik", "RETURN HOME SYSTEM MESSAGE PREPARING");
        Bundle messageBundle = new Bundle();
        messageBundle.putString("cmd", "setHomeBtnSystemMessage");
        return messageBundle;
    }

    /**
     * Sends the given bundle to ArService with the messenger; the reply
     * arrives at replyMessenger. Nothing is sent while not bound.
     *
     * @param msgBundle bundle built by a create{Command}() method
     *                  like {@see createGetMACBundle}
     * */
    public void sendMessageToService(Bundle msgBundle) {
        Log.d("Playmore.Arcelik", "SENDING");
        // Bundles sent while not connected are dropped, not queued.
        if (isBound && serviceMessenger != null) {
            Message messageType = Message.obtain();
            messageType.what = MESSAGE_WHAT;
            messageType.arg1 = MESSAGE_ARG1;
            messageType.arg2 = MESSAGE_ARG2;
            messageType.setData(msgBundle);
            // replyTo routes the vendor's answer to IncomingHandler.
            messageType.replyTo = replyMessenger;
            try {
                serviceMessenger.send(messageType);
                Log.d("Playmore.Arcelik", "SENDED");
            } catch (RemoteException e) {
                Log.d("Playmore.Arcelik", "Error : " + e);
            }
        }
    }
}
