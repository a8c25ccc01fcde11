/*
 * Adapts string- and number-based player commands onto a libVLC MediaPlayer by delegating to
 * VLCPlayerUseCase. It turns the player's state, tracks, aspect ratio and display metrics into
 * JSON strings through UtilityUseCase. The caller owns the MediaPlayer and video layout and passes
 * them into each call, so this class keeps no player state of its own. Only the default aspect
 * ratio is read from the private config, and volume is capped before it reaches the player.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.res.Resources;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.model.MediaAspectRatio;
import com.dradenia.playroomstb.core.model.MediaAudio;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.model.MediaState;
import com.dradenia.playroomstb.core.model.MediaSubtitle;

import java.util.List;

import javax.inject.Inject;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public class JavaScriptInterfaceVLCMediaUseCase {

    private final UtilityUseCase utilityUseCase;
    private final PrivateConfigRepository privateConfigRepository;
    private final VLCPlayerUseCase vlcPlayerUseCase;

    @Inject
    public JavaScriptInterfaceVLCMediaUseCase(
            UtilityUseCase utilityUseCase,
            PrivateConfigRepository privateConfigRepository,
            VLCPlayerUseCase vlcPlayerUseCase
    ) {
        this.utilityUseCase = utilityUseCase;
        this.privateConfigRepository = privateConfigRepository;
        this.vlcPlayerUseCase = vlcPlayerUseCase;
    }

    /**
     * Unlike the other JSON getters here, this one also turns backslash-slash pairs into plain
     * slashes.
     */
    public String getState(final MediaPlayer mediaPlayer) {
        MediaState mediaState = vlcPlayerUseCase.getState(mediaPlayer);
        return utilityUseCase.objectToJSON(mediaState).toString().replace("\\/","/");
    }

    public int getDuration(final MediaPlayer mediaPlayer) {
        return vlcPlayerUseCase.getDuration(mediaPlayer);
    }

    public int getSubtitle(final MediaPlayer mediaPlayer) {
        return vlcPlayerUseCase.getSubtitle(mediaPlayer);
    }

    public String getSubtitles(final MediaPlayer mediaPlayer) {
        List<MediaSubtitle> mediaSubtitles = vlcPlayerUseCase.getSubtitles(mediaPlayer);
        return utilityUseCase.objectToJSONArray(mediaSubtitles).toString();
    }

    public boolean setSubtitle(final MediaPlayer mediaPlayer, int subtitleId) {
        return vlcPlayerUseCase.setSubtitle(mediaPlayer, subtitleId);
    }

    public void addSubtitle(final MediaPlayer mediaPlayer, String subtitle) {
        vlcPlayerUseCase.addSubtitle(mediaPlayer, subtitle);
    }

    public int getAudio(final MediaPlayer mediaPlayer) {
        return vlcPlayerUseCase.getAudio(mediaPlayer);
    }

    public String getAudios(final MediaPlayer mediaPlayer) {
        List<MediaAudio> mediaAudios = vlcPlayerUseCase.getAudios(mediaPlayer);
        return utilityUseCase.objectToJSONArray(mediaAudios).toString();
    }

    public boolean setAudio(final MediaPlayer mediaPlayer, int audioId) {
        return vlcPlayerUseCase.setAudio(mediaPlayer, audioId);
    }

    public int getVolume(final MediaPlayer mediaPlayer) {
        return vlcPlayerUseCase.getVolume(mediaPlayer);
    }

    public void setVolume(final MediaPlayer mediaPlayer,int volume) {
        // The volume goes through the one-argument setVolume first, so it is capped at 100 before
        // reaching the player.
        vlcPlayerUseCase.setVolume(mediaPlayer, setVolume(volume));
    }

    /**
     * Stops the current playback, loads the new URL with the given csa value and decoder choice,
     * then starts it. The three steps run in this order on every call.
     */
    public void play(final MediaPlayer mediaPlayer, final String url, final String csa, final boolean useHardwareDecoder) {
        vlcPlayerUseCase.stop(mediaPlayer);
        vlcPlayerUseCase.setMedia(mediaPlayer, url, csa, useHardwareDecoder);
        vlcPlayerUseCase.play(mediaPlayer);
    }

    /**
     * Same sequence as the four-argument play, with the hardware decoder always requested.
     */
    public void play(final MediaPlayer mediaPlayer, final String url, final String csa) {
        vlcPlayerUseCase.stop(mediaPlayer);
        vlcPlayerUseCase.setMedia(mediaPlayer, url, csa, true);
        vlcPlayerUseCase.play(mediaPlayer);
    }

    /**
     * Loads the URL through the two-argument setMedia, so no csa value or decoder choice is passed
     * from here.
     */
    public void play(final MediaPlayer mediaPlayer, final String url) {
        vlcPlayerUseCase.stop(mediaPlayer);
        vlcPlayerUseCase.setMedia(mediaPlayer, url);
        vlcPlayerUseCase.play(mediaPlayer);
    }

    /**
     * Starts whatever media is already set, without stopping or loading anything first.
     */
    public void play(final MediaPlayer mediaPlayer) {
        vlcPlayerUseCase.play(mediaPlayer);
    }

    public void pause(final MediaPlayer mediaPlayer) {
        vlcPlayerUseCase.pause(mediaPlayer);
    }

    public void stop(final MediaPlayer mediaPlayer) {
        vlcPlayerUseCase.stop(mediaPlayer);
    }

    public boolean addPosition(final MediaPlayer mediaPlayer, final int second) {
        return vlcPlayerUseCase.addPosition(mediaPlayer, second);
    }

    public int getPosition(final MediaPlayer mediaPlayer) {
        // The cast narrows the position from VLCPlayerUseCase to an int, so any part an int cannot
        // hold is lost.
        return (int) vlcPlayerUseCase.getPosition(mediaPlayer);
    }

    public boolean setPosition(final MediaPlayer mediaPlayer, final int second) {
        return vlcPlayerUseCase.setPosition(mediaPlayer, second);
    }

    public boolean isSeekable(final MediaPlayer mediaPlayer) {
        return vlcPlayerUseCase.isSeekable(mediaPlayer);
    }

    /**
     * Builds a new MediaDisplayMetrics from the given box and stores the depth string as its
     * position. Nothing is applied to the player here; the caller must use the returned object.
     */
    public MediaDisplayMetrics setDisplayMetrics(final int width,final int height,final int top,final int left,final String depth) {
        MediaDisplayMetrics mediaDisplayMetrics = new MediaDisplayMetrics();
        mediaDisplayMetrics.setWidth(width);
        mediaDisplayMetrics.setHeight(height);
        mediaDisplayMetrics.setTop(top);
        mediaDisplayMetrics.setLeft(left);
        mediaDisplayMetrics.setPosition(depth);
        return mediaDisplayMetrics;
    }

    /**
     * Same as the five-argument form, with the depth defaulted to "BEHIND".
     */
    public MediaDisplayMetrics setDisplayMetrics(final int width, final int height, final int top, final int left) {
        return setDisplayMetrics(
                width,
                height,
                top,
                left,
                "BEHIND"
        );
    }

    /**
     * Covers the whole system display: width and height come from the Resources.getSystem()
     * display metrics, the origin is 0,0 and the depth is "BEHIND".
     */
    public MediaDisplayMetrics setDisplayMetrics(String size) {
        return setDisplayMetrics(
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels,
                0,
                0,
                "BEHIND"
        );
    }

    public String getDisplayMetrics(final MediaDisplayMetrics mediaDisplayMetrics) {
        return utilityUseCase.objectToJSON(mediaDisplayMetrics).toString();
    }

    public boolean setVisibility(final VLCVideoLayout playerView, final int visibility) {
        return vlcPlayerUseCase.setVisibility(playerView, visibility);
    }

    /**
     * Compares case-insensitively, so "fullscreen" also matches. A null size throws
     * NullPointerException.
     */
    public boolean isSizeFullScreen(final String size) {
        return size.equalsIgnoreCase("FULLSCREEN");
    }

    /**
     * Falls back to "FILL" only when the stored aspect ratio is null; an empty string is returned
     * as is.
     */
    public String getDefaultAspectRatio() {
        String aspect = privateConfigRepository.getPrivateConfig().getAspectRatio();
        if(aspect == null) {
            aspect = "FILL";
        }
        return aspect;
    }

    public void setAspectRatio(final MediaPlayer mediaPlayer, final VLCVideoLayout playerView, final String aspectRatio) {
        vlcPlayerUseCase.setAspectRatio(mediaPlayer, playerView, aspectRatio);
    }

    public String getAspectRatio(final MediaPlayer mediaPlayer) {
        MediaAspectRatio mediaAspectRatio = vlcPlayerUseCase.getAspectRatio(mediaPlayer);
        return utilityUseCase.objectToJSON(mediaAspectRatio).toString();
    }

    /**
     * Caps only the upper end: 120 returns 100, 40 returns 40, and -5 returns -5.
     */
    public int setVolume(int volume) {
        if(volume > 100) {
            volume = 100;
        }
        return volume;
    }
}
