/*
 * Keeps one LibVLC instance, the MediaPlayer built on it, and a VLCVideoLayout, shared app-wide as
 * a singleton. setPlaymoreVLCPlayer tears down any earlier player first, then creates LibVLC with
 * a null option list and a MediaPlayer on top of it. destroy empties the layout of its child views
 * and releases the MediaPlayer and then its LibVLC.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

@Singleton
public class PlaymoreVLCPlayer {

    private Application application;
    private VLCVideoLayout vlcVideoLayout;
    private LibVLC libVLC;
    private MediaPlayer mediaPlayer;

    @Inject
    public PlaymoreVLCPlayer(Application application) {
        this.application = application;
    }

    public void setPlaymoreVLCPlayer(VLCVideoLayout vlcVideoLayout) {
        // The check covers either native object being present, so a second setup call tears down
        // the previous pair before creating new ones.
        if (this.mediaPlayer != null || this.libVLC != null) {
            this.destroy();
        }

        this.vlcVideoLayout = vlcVideoLayout;
        this.libVLC = new LibVLC(this.application, null);
        this.mediaPlayer = new MediaPlayer(this.libVLC);
    }

    public VLCVideoLayout getPlaymoreVLCPlayerView() {
        return this.vlcVideoLayout;
    }

    public MediaPlayer getPlaymoreVLCPlayer() {
        return this.mediaPlayer;
    }

    public void destroy() {
        if (this.vlcVideoLayout != null) {
            this.vlcVideoLayout.removeAllViews();
        }

        if (this.mediaPlayer != null) {
            // The MediaPlayer is released before the LibVLC it was created from. Only mediaPlayer
            // is nulled, so a repeat destroy call skips this whole block.
            this.mediaPlayer.release();
            this.libVLC.release();
            this.mediaPlayer = null;
        }
    }
}
