/*
 * Turns ExoPlayer callbacks into short string events on one LiveData stream. The analytics
 * listener and the player listener built here both write to the same MutableLiveData, and
 * observers read it through getExoPlayerEvent. Playback-state changes are only logged. Emitted
 * events come from errors and from isPlaying changes, which are combined with the player's current
 * state. Because setValue is used, the callbacks must run on the main thread.
 */
package com.dradenia.playroomstb.core.player;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import javax.inject.Inject;

public class PlaymorePlayerEventListener {

    private final MutableLiveData<String> event = new MutableLiveData<>();

    /**
     * Read-only view of the same object as event, so writes from both listeners reach anyone
     * observing this.
     */
    private final LiveData<String> onEvent = event;

    @Inject
    public PlaymorePlayerEventListener() {
    }

    /**
     * Builds a new analytics listener on each call. It reacts only to errors: it sets error first,
     * then logs the message when there is one.
     */
    public AnalyticsListener analyticsListener() {
        return new AnalyticsListener() {
            @Override
            public void onPlayerError(EventTime eventTime, PlaybackException error) {
                event.setValue("error");

                String msg = error.getMessage();
                if (msg != null) {
                    Log.d("PlaymorePlayer.Event", msg);
                }
            }
        };
    }

    /**
     * Builds a new player listener tied to the given player. That player's playback state is read
     * whenever isPlaying changes.
     */
    public Player.Listener listener(ExoPlayer currentPlayer) {
        return new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Logging only: nothing is emitted from this callback, and values outside the four
                // cases are ignored.
                switch (state) {
                    case Player.STATE_IDLE:
                        Log.d("PlaymorePlayer.Event", "idle");
                        break;
                    case Player.STATE_READY:
                        Log.d("PlaymorePlayer.Event", "ready");
                        break;
                    case Player.STATE_BUFFERING:
                        Log.d("PlaymorePlayer.Event", "buffering");
                        break;
                    case Player.STATE_ENDED:
                        Log.d("PlaymorePlayer.Event - Playback State => ", "ended");
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // The state is read from the player when the callback runs, so it combines with
                // the new isPlaying value.
                int state = currentPlayer.getPlaybackState();

                Log.d("PlaymorePlayer.Event - IsPlaying => ", state + " - " + isPlaying);

                String eventName = null;

                // Order matters here. READY and not playing gives paused, and any other READY
                // gives playing. For example, READY with isPlaying true fails the first test and
                // yields playing. BUFFERING yields buffering either way. IDLE or ENDED while
                // playing matches nothing and leaves eventName null.
                if(state == Player.STATE_READY && isPlaying == false) {
                    eventName = "paused";
                } else if(state == Player.STATE_READY) {
                    eventName = "playing";
                } else if(state == Player.STATE_IDLE && isPlaying == false) {
                    eventName = "stopped";
                } else if(state == Player.STATE_ENDED && isPlaying == false) {
                    eventName = "ended";
                } else if(state == Player.STATE_BUFFERING) {
                    eventName = "buffering";
                }

                // Unmatched combinations emit nothing, so observers keep the last value they
                // received.
                if(eventName != null) {
                    event.setValue(eventName);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Same path as the analytics error callback: error is set first, and the message
                // is logged only when it is non-null.
                event.setValue("error");

                String msg = error.getMessage();
                if (msg != null) {
                    Log.d("PlaymorePlayer.Event", msg);
                }
            }
        };
    }

    public LiveData<String> getExoPlayerEvent() {
        return onEvent;
    }
}
