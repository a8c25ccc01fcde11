/*
 * Exposes media-player operations in a form that takes and returns primitives and strings, with
 * the ExoPlayer or PlayerView passed in on every call. Nothing about a player is stored here. Most
 * calls forward to PlayerUseCase, and structured results are turned into JSON objects or arrays
 * through UtilityUseCase. Its own logic is a volume ceiling, a stop-load-play sequence, default
 * aspect ratio and position values, and building MediaDisplayMetrics objects.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.res.Resources;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.model.MediaAspectRatio;
import com.dradenia.playroomstb.core.model.MediaAudio;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.model.MediaState;
import com.dradenia.playroomstb.core.model.MediaSubtitle;

import java.util.List;

import javax.inject.Inject;

public class JavaScriptInterfaceMediaUseCase {

    private final UtilityUseCase utilityUseCase;
    private final PrivateConfigRepository privateConfigRepository;
    private final PlayerUseCase playerUseCase;

    @Inject
    public JavaScriptInterfaceMediaUseCase(
        UtilityUseCase utilityUseCase,
        PrivateConfigRepository privateConfigRepository,
        PlayerUseCase playerUseCase
    ) {
        this.utilityUseCase = utilityUseCase;
        this.privateConfigRepository = privateConfigRepository;
        this.playerUseCase = playerUseCase;
    }

    public String getState(ExoPlayer exoPlayer) {
        MediaState mediaState = this.playerUseCase.getState(exoPlayer);

        return this.utilityUseCase.objectToJSON(mediaState).toString().replace("\\/", "/");
    }

    public int getDuration(ExoPlayer exoPlayer) {
        return this.playerUseCase.getDuration(exoPlayer);
    }

    public String getSubtitle(ExoPlayer exoPlayer) {
        return this.playerUseCase.getSubtitle(exoPlayer);
    }

    public String getSubtitles(ExoPlayer exoPlayer) {
        List<MediaSubtitle> mediaSubtitles = this.playerUseCase.getSubtitles(exoPlayer);

        // Lists go through objectToJSONArray, so an empty list gives "[]".
        return this.utilityUseCase.objectToJSONArray(mediaSubtitles).toString();
    }

    public boolean setSubtitle(ExoPlayer exoPlayer, String name) {
        return this.playerUseCase.setSubtitle(exoPlayer, name);
    }

    public String getAudio(ExoPlayer exoPlayer) {
        return this.playerUseCase.getAudio(exoPlayer);
    }

    public String getAudios(ExoPlayer exoPlayer) {
        List<MediaAudio> mediaAudios = this.playerUseCase.getAudios(exoPlayer);

        return this.utilityUseCase.objectToJSONArray(mediaAudios).toString();
    }

    public boolean setAudio(ExoPlayer exoPlayer, String name) {
        return this.playerUseCase.setAudio(exoPlayer, name);
    }

    public int getVolume(ExoPlayer exoPlayer) {
        return this.playerUseCase.getVolume(exoPlayer);
    }

    public void setVolume(ExoPlayer exoPlayer, int newVolume) {
        // The value is capped by setVolume(int) before it reaches the player: 150 becomes 100,
        // while -5 passes through as -5.
        this.playerUseCase.setVolume(exoPlayer, this.setVolume(newVolume));
    }

    /**
     * Stops first so the current media is halted before new media is loaded, then starts playback.
     */
    public void play(ExoPlayer exoPlayer, String url, String csa, boolean useHardwareDecoder) {
        this.playerUseCase.stop(exoPlayer);
        this.playerUseCase.setMedia(exoPlayer, url, csa, useHardwareDecoder);
        this.playerUseCase.play(exoPlayer);
    }

    /**
     * Same sequence, with hardware decoding always requested.
     */
    public void play(ExoPlayer exoPlayer, String url, String csa) {
        this.playerUseCase.stop(exoPlayer);
        this.playerUseCase.setMedia(exoPlayer, url, csa, true);
        this.playerUseCase.play(exoPlayer);
    }

    /**
     * Uses the setMedia overload without csa or a decoder choice.
     */
    public void play(ExoPlayer exoPlayer, String url) {
        this.playerUseCase.stop(exoPlayer);
        this.playerUseCase.setMedia(exoPlayer, url);
        this.playerUseCase.play(exoPlayer);
    }

    /**
     * Resumes whatever media is already set, with no stop or reload.
     */
    public void play(ExoPlayer exoPlayer) {
        this.playerUseCase.play(exoPlayer);
    }

    public void pause(ExoPlayer exoPlayer) {
        this.playerUseCase.pause(exoPlayer);
    }

    public void stop(ExoPlayer exoPlayer) {
        this.playerUseCase.stop(exoPlayer);
    }

    public boolean addPosition(ExoPlayer exoPlayer, int value) {
        return this.playerUseCase.addPosition(exoPlayer, value);
    }

    public int getPosition(ExoPlayer exoPlayer) {
        // The position returned by playerUseCase is narrowed to int. Values above 2147483647 wrap
        // to negative numbers.
        return (int) this.playerUseCase.getPosition(exoPlayer);
    }

    public boolean setPosition(ExoPlayer exoPlayer, int value) {
        return this.playerUseCase.setPosition(exoPlayer, value);
    }

    public boolean isSeekable(ExoPlayer exoPlayer) {
        return playerUseCase.isSeekable(exoPlayer);
    }

    /**
     * Applies only an upper bound of 100 and does not touch any player.
     */
    public int setVolume(int newVolume) {
        return Math.min(newVolume, 100);
    }

    /**
     * Only builds and returns a value object; no view is resized here.
     */
    public MediaDisplayMetrics setDisplayMetrics(int width, int height, final int top, final int left, String position) {
        MediaDisplayMetrics displayMetrics = new MediaDisplayMetrics();

        displayMetrics.setWidth(width);
        displayMetrics.setHeight(height);
        displayMetrics.setTop(top);
        displayMetrics.setLeft(left);
        displayMetrics.setPosition(position);

        return displayMetrics;
    }

    public MediaDisplayMetrics setDisplayMetrics(int width, int height, int top, int left) {
        // Position defaults to "BEHIND".
        return this.setDisplayMetrics(width, height, top, left, "BEHIND");
    }

    public MediaDisplayMetrics setDisplayMetrics(String sizeStr) {
        // Sizes to the full width and height reported by the system display metrics, with top and
        // left 0 and position "BEHIND".
        return this.setDisplayMetrics(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels, 0, 0, "BEHIND");
    }

    public String getDisplayMetrics(MediaDisplayMetrics displayMetrics) {
        return this.utilityUseCase.objectToJSON(displayMetrics).toString();
    }

    public boolean setVisibility(PlayerView playerView, int visibility) {
        return this.playerUseCase.setVisibility(playerView, visibility);
    }

    public boolean isSizeFullScreen(String sizeStr) {
        // Case-insensitive match, so "fullscreen" also counts. A null sizeStr throws
        // NullPointerException.
        return sizeStr.equalsIgnoreCase("FULLSCREEN");
    }

    public String getDefaultAspectRatio() {
        String aspectRatio = this.privateConfigRepository.getPrivateConfig().getAspectRatio();

        // Falls back to "FILL" when the private config has no aspect ratio.
        return aspectRatio == null ? "FILL" : aspectRatio;
    }

    public void setAspectRatio(ExoPlayer exoPlayer, PlayerView playerView, String aspectRatioStr) {
        this.playerUseCase.setAspectRatio(exoPlayer, playerView, aspectRatioStr);
    }

    public String getAspectRatio(ExoPlayer exoPlayer) {
        MediaAspectRatio mediaAspectRatio = this.playerUseCase.getAspectRatio(exoPlayer);

        return this.utilityUseCase.objectToJSON(mediaAspectRatio).toString();
    }

}
