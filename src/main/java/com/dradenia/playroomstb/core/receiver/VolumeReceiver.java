/*
 * Turns volume change broadcasts into VolumeState values on a LiveData stream. register listens on
 * the injected context and unregister stops it. Between the two calls, each onReceive reads the
 * level and the mute flag from AudioUseCase, puts both in a new VolumeState and posts it for
 * observers of getVolumeState.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.AudioUseCase;

import javax.inject.Inject;

/**
 * Publishes the music stream level and mute flag after each volume change broadcast.
 */
public class VolumeReceiver extends BroadcastReceiver {

    private final Context context;
    private final AudioUseCase audioUseCase;

    /**
     * Writable side of the stream; onReceive is its only writer.
     */
    private final SingleLiveEvent<VolumeState> _volumeState = new SingleLiveEvent<>();
    /**
     * The same object exposed as LiveData, so callers of getVolumeState cannot post through it
     * without a cast.
     */
    private final LiveData<VolumeState> volumeState = _volumeState;

    @Inject
    public VolumeReceiver(Context context, AudioUseCase audioUseCase) {
        this.context = context;
        this.audioUseCase = audioUseCase;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast's extras are not read: the values come from the stream itself, so a change
        // on any stream reports the music stream.
        VolumeState volumeState = new VolumeState();
        // The level is read before the mute flag; both come from AudioUseCase at the moment the
        // broadcast is handled.
        volumeState.setVolume(audioUseCase.volume());
        volumeState.setMute(audioUseCase.mute());

        // postValue may run off the main thread; observers get the value on the main thread.
        _volumeState.postValue(volumeState);
    }

    public LiveData<VolumeState> getVolumeState() {
        return volumeState;
    }

    public void register() {
        // Hidden action, matched by literal string.
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        // Registers on the injected context, which unregister must also use.
        context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        // Android throws IllegalArgumentException if this receiver is not registered.
        context.unregisterReceiver(this);
    }
}
