/*
 * Passes every libVLC media player event, unchanged, into a LiveData that observers read through
 * getVlcEvent. It receives nothing until it is set as a player's listener. Because setValue is
 * used, events must arrive on the main thread.
 */
package com.dradenia.playroomstb.core.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import org.videolan.libvlc.MediaPlayer;

public class PlaymoreVLCPlayerEventListener implements MediaPlayer.EventListener {

    private final MutableLiveData<MediaPlayer.Event> event = new MutableLiveData<>();

    private final LiveData<MediaPlayer.Event> onEvent = event;

    @Inject
    public PlaymoreVLCPlayerEventListener() {
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        // Each event replaces the previous one, so a late observer sees only the most recent
        // event.
        this.event.setValue(event);
    }

    public LiveData<MediaPlayer.Event> getVlcEvent() {
        return onEvent;
    }
}
