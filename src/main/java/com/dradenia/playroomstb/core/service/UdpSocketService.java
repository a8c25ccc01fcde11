/*
 * Runs a foreground Android service that receives UDP datagrams on port 4000 and republishes each
 * one as a string through a LiveData. onStartCommand shows the notification and starts a worker
 * that binds the socket once, then loops on receive and posts each payload. onDestroy clears the
 * shared volatile flag and closes the socket, which makes the blocking receive throw and ends the
 * worker. Bound clients get the instance through the binder and observe getPacket.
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

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UdpSocketService extends Hilt_UdpSocketService {
    private final int PORT = 4000;
    private volatile DatagramSocket datagramSocket;
    private volatile boolean shouldWork = true;

    @Inject
    Context context;
    @Inject
    DataStoreRepository dataStoreRepository;

    private final IBinder binder = new UdpSocketServiceBinder();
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
        startUdpSocket();
        return START_STICKY;
    }

    private void setForegroundService() {
        final Intent notificationIntent = new Intent(this, MainActivity.class);
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        final Notification notification =
                new NotificationCompat.Builder(this, "com.dradenia.playroomstb.serviceChannel")
                        .setContentTitle(context.getString(R.string.udp_socket_service))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .build();
        // Id 2 differs from the TCP service's id 1, so both notifications can be shown at once.
        startForeground(2, notification);
    }

    private void startUdpSocket() {
        final Thread thread = new Thread(() -> {
            try {
                if (datagramSocket == null) {
                    // Passing null creates an unbound socket, so setReuseAddress can be applied
                    // before bind.
                    datagramSocket = new DatagramSocket(null);
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.bind(new InetSocketAddress(PORT));
                }
                // Datagrams longer than 8000 bytes are truncated to fit; the same buffer and
                // packet are reused for every receive.
                final byte[] data = new byte[8000];
                final DatagramPacket packet = new DatagramPacket(data, data.length);
                while (shouldWork) {
                    dataStoreRepository.isUdpSocketWorking(true);
                    datagramSocket.receive(packet);
                    // Only the latest datagram's bytes are decoded. After a 5-byte payload,
                    // getLength is 5, so leftover bytes from a longer earlier datagram are
                    // ignored. Decoding uses the default charset, which is UTF-8 on Android.
                    final String packetValue = new String(data, 0, packet.getLength());
                    // this.packet names the LiveData field, because the local packet variable
                    // shadows it.
                    this.packet.postValue(packetValue);
                }
                // Only a destroy ends the loop, and onDestroy may have come before the socket was open.
                datagramSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after the loop exits or an IOException is caught, resetting the stored flag to
            // false.
            dataStoreRepository.isUdpSocketWorking(false);
        });
        thread.start();
    }

    public LiveData<String> getPacket() {
        return getPacket;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shouldWork = false;
        // Clearing the flag first means the loop will not re-enter receive after the close
        // interrupts it.
        if (datagramSocket != null) datagramSocket.close();
    }

    public class UdpSocketServiceBinder extends Binder {
        public UdpSocketService getService() {
            return UdpSocketService.this;
        }
    }
}
