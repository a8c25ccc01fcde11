/*
 * Runs a foreground Android service that accepts TCP connections on port 4000 and republishes each
 * received text line through a LiveData. onStartCommand shows the notification, then starts a
 * worker thread that binds the server socket once and loops on accept. Each accepted connection
 * gets its own short thread that reads one line, posts it and closes. The volatile shouldWork flag
 * and serverSocket are shared between the worker and onDestroy, which clears the flag and closes
 * the socket to break the blocking accept. Bound clients reach the instance through the binder and
 * observe getPacket.
 */
package com.dradenia.playroomstb.core.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TcpSocketService extends Hilt_TcpSocketService {
    private int PORT = 4000;
    /**
     * Both this and shouldWork are volatile because the worker thread reads them while onDestroy
     * writes them on the main thread.
     */
    private volatile ServerSocket serverSocket;
    private volatile boolean shouldWork = true;

    @Inject
    Context context;
    @Inject
    DataStoreRepository dataStoreRepository;

    private final IBinder binder = new TcpSocketServiceBinder();
    /**
     * Written from background threads with postValue; getPacket exposes the same object typed as
     * LiveData, so observers cannot set values through it.
     */
    private final SingleLiveEvent<String> packet = new SingleLiveEvent<>();
    private final LiveData<String> getPacket = packet;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setForegroundService();
        startTcpSocket();
        // If the system kills the process, it recreates the service and calls onStartCommand again
        // with a null intent, which binds a fresh socket in the new instance.
        return START_STICKY;
    }

    private void setForegroundService() {
        final Intent notificationIntent = new Intent(this, MainActivity.class);
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        final Notification notification =
                new NotificationCompat.Builder(this, "com.dradenia.playroomstb.serviceChannel")
                        .setContentTitle(context.getString(R.string.tcp_socket_service))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .build();
        // Id 1 keeps this notification apart from the UDP service's id 2; startForeground does not
        // accept an id of zero.
        startForeground(1, notification);
    }

    private void startTcpSocket() {
        final Thread thread = new Thread(() -> {
            Socket socket = null;
            try {
                // Every start command launches a new worker, so the null check binds the port only
                // once per instance; setReuseAddress must come before bind to take effect.
                if (serverSocket == null) {
                    serverSocket = new ServerSocket();
                    serverSocket.setReuseAddress(true);
                    serverSocket.bind(new InetSocketAddress(PORT));
                }
                while (shouldWork) {
                    dataStoreRepository.isTcpSocketWorking(true);
                    socket = serverSocket.accept();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Reading on a separate thread keeps a slow client from stalling accept. Only
                    // the first line is read: a client sending "a\nb" yields only "a". Closing the
                    // reader also closes the connection.
                    final Thread receiverThread = new Thread(() -> {
                        try {
                            final String received = reader.readLine();
                            // readLine returns null when the client closes without sending
                            // anything, so such connections post nothing.
                            if (received != null) packet.postValue(received);
                            reader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                reader.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    receiverThread.start();
                }
                // Only a destroy ends the loop, and onDestroy may have come before the socket was open.
                serverSocket.close();
            } catch (Exception e) {
                // Reached when onDestroy closes the server socket during accept, or when creating
                // or binding the socket fails.
                e.printStackTrace();
                try {
                    if (socket != null) socket.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // Runs whether the loop ended normally or an exception was caught, so the stored flag
            // goes back to false when the worker ends.
            dataStoreRepository.isTcpSocketWorking(false);
        });
        thread.start();
    }

    public LiveData<String> getPacket() {
        return getPacket;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared before the close, so the loop condition is already false once accept
        // fails.
        shouldWork = false;
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class TcpSocketServiceBinder extends Binder {
        /**
         * Returns the outer instance itself, which works only for clients in the same process.
         */
        public TcpSocketService getService() {
            return TcpSocketService.this;
        }
    }
}
