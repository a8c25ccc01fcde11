/*
 * Reports HDMI plug changes. Once registered on the held context, each HDMI_PLUGGED broadcast
 * becomes a new HdmiState, which is posted to a LiveData that observers read through getHdmiState.
 * unregister removes the subscription.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;

import javax.inject.Inject;

public class HdmiReceiver extends BroadcastReceiver {

    private final Context context;

    private final SingleLiveEvent<HdmiState> _hdmiState = new SingleLiveEvent<>();
    private final LiveData<HdmiState> hdmiState = _hdmiState;

    @Inject
    public HdmiReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the state extra is reported as unplugged, because false is the
        // default.
        boolean state = intent.getBooleanExtra("state", false);

        // A new object is created for every broadcast, so observers never see a shared object
        // change under them.
        HdmiState hdmiState = new HdmiState();
        hdmiState.setState(state);

        _hdmiState.postValue(hdmiState);
    }

    public LiveData<HdmiState> getHdmiState() {
        return hdmiState;
    }

    public void register() {
        // The action is given as a literal string, and it is the only action subscribed.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.HDMI_PLUGGED");
        context.registerReceiver(this, intentFilter);
    }

    public void unregister() {
        // Throws IllegalArgumentException if register has not been called first.
        context.unregisterReceiver(this);
    }
}
