/*
 * Keeps one ExoPlayer and the PlayerView that shows it, shared app-wide as a singleton.
 * setPlaymorePlayer releases any earlier player, then builds a fresh one, attaches it to the given
 * view and hides the playback controls. destroy releases the player and nulls it, so
 * getPlaymorePlayer returns null until the next setPlaymorePlayer call.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlaymorePlayer {

    private final Application application;
    private PlayerView playerView;
    private ExoPlayer exoPlayer;

    @Inject
    public PlaymorePlayer(Application application) {
        this.application = application;
    }

    public void setPlaymorePlayer(PlayerView playerView) {
        // Releasing the old ExoPlayer before replacing the field matters, because once the
        // reference is overwritten that player could no longer be released.
        if (this.exoPlayer != null) {
            this.destroy();
        }

        this.playerView = playerView;
        this.exoPlayer = new ExoPlayer.Builder(application).build();
        this.playerView.setPlayer(this.exoPlayer);
        this.playerView.setUseController(false);
    }

    public PlayerView getPlaymorePlayerView() {
        return this.playerView;
    }

    public ExoPlayer getPlaymorePlayer() {
        return this.exoPlayer;
    }

    public void destroy() {
        if (this.exoPlayer != null) {
            this.exoPlayer.release();
            this.exoPlayer = null;
        }
    }
}
