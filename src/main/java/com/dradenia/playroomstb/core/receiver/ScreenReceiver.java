/*
 * Listens for screen on and off broadcasts and turns each one into a ScreenState posted on a
 * SingleLiveEvent, which others observe through a read-only LiveData view. Nothing arrives until
 * register runs, and unregister undoes it on the same injected context.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;

import javax.inject.Inject;

/**
 * Publishes screen on/off from the SCREEN_ON and SCREEN_OFF broadcasts.
 */
public class ScreenReceiver extends BroadcastReceiver {

    private final Context context;

    /**
     * Only onReceive posts to this event; the getter hands out the LiveData view, so observers
     * cannot post.
     */
    private final SingleLiveEvent<ScreenState> _screenState = new SingleLiveEvent<>();
    private final LiveData<ScreenState> screenState = _screenState;

    @Inject
    public ScreenReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ScreenState screenState = new ScreenState();
        // Any action other than SCREEN_ON gives false; with this filter, that means SCREEN_OFF.
        screenState.setState(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));

        // postValue hands the state to observers on the main thread; if two broadcasts arrive
        // before delivery, observers see only the last one.
        _screenState.postValue(screenState);
    }

    public LiveData<ScreenState> getScreenState() {
        return screenState;
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registers on the injected context, which unregister must also use.
        context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        // Android throws IllegalArgumentException if this receiver is not registered.
        context.unregisterReceiver(this);
    }
}
