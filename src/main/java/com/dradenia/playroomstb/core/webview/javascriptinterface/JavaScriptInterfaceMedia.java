package com.dradenia.playroomstb.core.webview.javascriptinterface;

import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceMediaUseCase;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.feature.home.PlaymorePlayer;

public class JavaScriptInterfaceMedia {
    private final SingleLiveEvent<JavaScriptInterfaceMediaState> _javaScriptInterfaceMediaState = new SingleLiveEvent<>();
    private final LiveData<JavaScriptInterfaceMediaState> javaScriptInterfaceMediaState = _javaScriptInterfaceMediaState;
    private final PlaymorePlayer playmorePlayer;
    private final ExoPlayer exoPlayer;
    private final PlayerView playerView;
    private final JavaScriptInterfaceMediaUseCase javaScriptInterfaceMediaUseCase;

    private MediaDisplayMetrics mediaDisplayMetrics;

    public JavaScriptInterfaceMedia(PlaymorePlayer playmorePlayer, JavaScriptInterfaceMediaUseCase javaScriptInterfaceMediaUseCase, MediaDisplayMetrics mediaDisplayMetrics) {
        this.playmorePlayer = playmorePlayer;
        this.exoPlayer = playmorePlayer.getPlaymorePlayer();
        this.playerView = playmorePlayer.getPlaymorePlayerView();
        this.javaScriptInterfaceMediaUseCase = javaScriptInterfaceMediaUseCase;
        this.mediaDisplayMetrics = mediaDisplayMetrics;
    }

    public LiveData<JavaScriptInterfaceMediaState> getJavaScriptInterfaceMediaState() { return javaScriptInterfaceMediaState; }

    public String getState() {
        return javaScriptInterfaceMediaUseCase.getState(exoPlayer);
    }

    public int getDuration() {
        return javaScriptInterfaceMediaUseCase.getDuration(exoPlayer);
    }
    public String getSubtitle() { return  javaScriptInterfaceMediaUseCase.getSubtitle(exoPlayer); }
    public String getSubtitles() { return  javaScriptInterfaceMediaUseCase.getSubtitles(exoPlayer); }
    public boolean setSubtitle(String pid) { return  javaScriptInterfaceMediaUseCase.setSubtitle(exoPlayer, pid); }
    public String getAudio() { return  javaScriptInterfaceMediaUseCase.getAudio(exoPlayer); }
    public String getAudios() { return  javaScriptInterfaceMediaUseCase.getAudios(exoPlayer).toString(); }
    public boolean setAudio(String pid) { return  javaScriptInterfaceMediaUseCase.setAudio(exoPlayer, pid); }
    public int getVolume() { return  javaScriptInterfaceMediaUseCase.getVolume(exoPlayer); }
    public void setVolume(int volume) { javaScriptInterfaceMediaUseCase.setVolume(exoPlayer, javaScriptInterfaceMediaUseCase.setVolume(volume)); }

    public void play(String url, String drm, boolean isHardwareDecoder) {
        javaScriptInterfaceMediaUseCase.play(exoPlayer, url, drm, isHardwareDecoder);
    }

    public void play(String url, String drm) {
        javaScriptInterfaceMediaUseCase.play(exoPlayer, url, drm);
    }

    public void play(String url) {
        javaScriptInterfaceMediaUseCase.play(exoPlayer, url);
    }

    public void play() {
        javaScriptInterfaceMediaUseCase.play(exoPlayer);
    }

    public void pause() {
        javaScriptInterfaceMediaUseCase.pause(exoPlayer);
    }

    public void stop() { javaScriptInterfaceMediaUseCase.stop(exoPlayer); }

    public boolean addPosition(int value) {
        return javaScriptInterfaceMediaUseCase.addPosition(exoPlayer, value);
    }

    public int getPosition() { return  javaScriptInterfaceMediaUseCase.getPosition(exoPlayer); }

    public boolean setPosition(int value) {
        return javaScriptInterfaceMediaUseCase.setPosition(exoPlayer, value);
    }

    public boolean isSeekable() { return javaScriptInterfaceMediaUseCase.isSeekable(exoPlayer); }

    public void setDisplayMetrics(int width, int height, final int top, final int left, String position) {
        mediaDisplayMetrics = javaScriptInterfaceMediaUseCase.setDisplayMetrics(width, height, top, left, position);
        JavaScriptInterfaceMediaState state = new JavaScriptInterfaceMediaState();
        state.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(state);
    }

    public void setDisplayMetrics(int width, int height, int top, int left) {
        mediaDisplayMetrics = javaScriptInterfaceMediaUseCase.setDisplayMetrics(width, height, top, left);
        JavaScriptInterfaceMediaState state = new JavaScriptInterfaceMediaState();
        state.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(state);
    }

    public void setDisplayMetrics(String size) {
        if (javaScriptInterfaceMediaUseCase.isSizeFullScreen(size)) {
            mediaDisplayMetrics = javaScriptInterfaceMediaUseCase.setDisplayMetrics(size);
            JavaScriptInterfaceMediaState state = new JavaScriptInterfaceMediaState();
            state.setMediaDisplayMetrics(mediaDisplayMetrics);
            _javaScriptInterfaceMediaState.postValue(state);
            setAspectRatio(javaScriptInterfaceMediaUseCase.getDefaultAspectRatio());
        }
    }

    public String getDisplayMetrics() { return javaScriptInterfaceMediaUseCase.getDisplayMetrics(mediaDisplayMetrics); }
    public boolean setVisibility(int value) { return  javaScriptInterfaceMediaUseCase.setVisibility(playerView, value); }
    public void setAspectRatio(String aspectRatio) {
        javaScriptInterfaceMediaUseCase.setAspectRatio(exoPlayer, playerView, aspectRatio);
    }
    public String getAspectRatio() { return javaScriptInterfaceMediaUseCase.getAspectRatio(exoPlayer); }

    public void playerFront() {
        mediaDisplayMetrics.setPosition("FRONT");
        JavaScriptInterfaceMediaState state = new JavaScriptInterfaceMediaState();
        state.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(state);
    }
    public void playerBehind() {
        mediaDisplayMetrics.setPosition("BEHIND");
        JavaScriptInterfaceMediaState state = new JavaScriptInterfaceMediaState();
        state.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(state);
    }
}
