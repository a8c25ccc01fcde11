/*
 * Refreshes the removable storage list on each mount, removal or bad-removal broadcast. onReceive
 * asks ExternalDeviceUseCase for a full snapshot, wraps it in a StorageDeviceState and posts it on
 * a SingleLiveEvent exposed as LiveData. The broadcast's own contents are never read, so every
 * event gives the whole current list rather than just the volume that changed. register and
 * unregister must be paired on the injected context.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;
import com.dradenia.playroomstb.core.model.StorageDevices;

import javax.inject.Inject;

/**
 * Publishes a fresh removable storage snapshot whenever media is mounted or removed.
 */
public class StorageDeviceReceiver extends BroadcastReceiver {

    private final Context context;
    private final ExternalDeviceUseCase externalDeviceUseCase;

    /**
     * Only onReceive posts here; observers get the read-only LiveData view below.
     */
    private final SingleLiveEvent<StorageDeviceState> _storageDeviceState = new SingleLiveEvent<>();
    private final LiveData<StorageDeviceState> storageDeviceState = _storageDeviceState;

    @Inject
    public StorageDeviceReceiver(Context context, ExternalDeviceUseCase externalDeviceUseCase) {
        this.context = context;
        this.externalDeviceUseCase = externalDeviceUseCase;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called on the thread that delivers the broadcast, which for a registration without a
        // handler is the main thread, so the scan blocks it until it finishes.
        StorageDevices storageDevices = externalDeviceUseCase.getStorageDevices();

        StorageDeviceState storageDeviceState = new StorageDeviceState();
        storageDeviceState.setStorageDevices(storageDevices);

        // If several broadcasts arrive before observers run, postValue keeps only the last value;
        // that is enough because each snapshot is complete.
        _storageDeviceState.postValue(storageDeviceState);
    }

    public LiveData<StorageDeviceState> getStorageDeviceState() {
        return storageDeviceState;
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        // A medium pulled out without unmounting is reported as a bad removal.
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        // Media broadcasts carry a file:// path, so the filter matches nothing without this scheme.
        intentFilter.addDataScheme("file");
        // Registers on the injected context, which unregister must also use.
        context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        // Android throws IllegalArgumentException if this receiver is not registered.
        context.unregisterReceiver(this);
    }
}
