/*
 * Carries out the VLC player operations behind JavaScriptInterfaceVLCProxy, which calls every
 * method here on the main thread. Playback, track, volume, position and aspect-ratio calls pass
 * the MediaPlayer and VLCVideoLayout to JavaScriptInterfaceVLCMediaUseCase and return its results
 * unchanged. The only state kept here is mediaDisplayMetrics: the constructor seeds it, the
 * setDisplayMetrics overloads replace it, and playerFront and playerBehind change its position in
 * place. Each change is posted as a JavaScriptInterfaceMediaState so the host can lay out the
 * player view.
 */
package com.dradenia.playroomstb.core.webview.javascriptinterface;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceVLCMediaUseCase;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.feature.home.PlaymoreVLCPlayer;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public class JavaScriptInterfaceVLC {
    private final VLCVideoLayout playerView;
    /**
     * vlcPlayer and playerView are fetched once in the constructor, so every call acts on the
     * player and view that PlaymoreVLCPlayer returned at that time.
     */
    private final MediaPlayer vlcPlayer;
    private final PlaymoreVLCPlayer playmoreVLCPlayer;
    private final JavaScriptInterfaceVLCMediaUseCase javaScriptInterfaceVLCMediaUseCase;
    private final SingleLiveEvent<JavaScriptInterfaceMediaState> _javaScriptInterfaceMediaState = new SingleLiveEvent<>();
    private final LiveData<JavaScriptInterfaceMediaState> javaScriptInterfaceMediaState = _javaScriptInterfaceMediaState;
    /**
     * Starts as the constructor argument, so playerFront and playerBehind need that argument to be
     * non-null until a setDisplayMetrics call replaces it.
     */
    private MediaDisplayMetrics mediaDisplayMetrics;

    public JavaScriptInterfaceVLC(PlaymoreVLCPlayer playmoreVLCPlayer, JavaScriptInterfaceVLCMediaUseCase javaScriptInterfaceVLCMediaUseCase, MediaDisplayMetrics initialMediaDisplayMetrics) {
        this.playmoreVLCPlayer = playmoreVLCPlayer;
        vlcPlayer = playmoreVLCPlayer.getPlaymoreVLCPlayer();
        playerView = playmoreVLCPlayer.getPlaymoreVLCPlayerView();
        this.javaScriptInterfaceVLCMediaUseCase = javaScriptInterfaceVLCMediaUseCase;
        mediaDisplayMetrics = initialMediaDisplayMetrics;
    }

    public LiveData<JavaScriptInterfaceMediaState> getJavaScriptInterfaceMediaState() {
        return javaScriptInterfaceMediaState;
    }

    public String getState() {
        return javaScriptInterfaceVLCMediaUseCase.getState(vlcPlayer);
    }

    public int getDuration() {
        return javaScriptInterfaceVLCMediaUseCase.getDuration(vlcPlayer);
    }

    public int getSubtitle() {
        return javaScriptInterfaceVLCMediaUseCase.getSubtitle(vlcPlayer);
    }

    public String getSubtitles() {
        return javaScriptInterfaceVLCMediaUseCase.getSubtitles(vlcPlayer);
    }

    public boolean setSubtitle(int subtitle) {
        return javaScriptInterfaceVLCMediaUseCase.setSubtitle(vlcPlayer, subtitle);
    }

    public int getAudio() {
        return javaScriptInterfaceVLCMediaUseCase.getAudio(vlcPlayer);
    }

    public String getAudios() {
        // The use case's result is turned into a string here with toString(), while getSubtitles
        // already receives a String.
        return javaScriptInterfaceVLCMediaUseCase.getAudios(vlcPlayer).toString();
    }

    public boolean setAudio(int audio) {
        return javaScriptInterfaceVLCMediaUseCase.setAudio(vlcPlayer, audio);
    }

    public int getVolume() {
        return javaScriptInterfaceVLCMediaUseCase.getVolume(vlcPlayer);
    }

    public void setVolume(int volume) {
        // Makes two use-case calls: the one-argument setVolume turns the page's value into the one
        // that the two-argument call applies to vlcPlayer.
        javaScriptInterfaceVLCMediaUseCase.setVolume(vlcPlayer, javaScriptInterfaceVLCMediaUseCase.setVolume(volume));
    }

    public void play(String url, String csa, boolean hardwareAcceleration) {
        javaScriptInterfaceVLCMediaUseCase.play(vlcPlayer, url, csa, hardwareAcceleration);
    }

    public void play(String url, String csa) {
        javaScriptInterfaceVLCMediaUseCase.play(vlcPlayer, url, csa);
    }

    public void play(String url) {
        javaScriptInterfaceVLCMediaUseCase.play(vlcPlayer, url);
    }

    public void play() {
        javaScriptInterfaceVLCMediaUseCase.play(vlcPlayer);
    }

    public void pause() {
        javaScriptInterfaceVLCMediaUseCase.pause(vlcPlayer);
    }

    public void stop() {
        javaScriptInterfaceVLCMediaUseCase.stop(vlcPlayer);
    }

    public boolean addPosition(int second) {
        return javaScriptInterfaceVLCMediaUseCase.addPosition(vlcPlayer, second);
    }

    public int getPosition() {
        return javaScriptInterfaceVLCMediaUseCase.getPosition(vlcPlayer);
    }

    public boolean setPosition(int second) {
        return javaScriptInterfaceVLCMediaUseCase.setPosition(vlcPlayer, second);
    }

    public boolean isSeekable() {
        return javaScriptInterfaceVLCMediaUseCase.isSeekable(vlcPlayer);
    }

    public void setDisplayMetrics(int width, int height, int top, int left, String position) {
        // Replaces the stored metrics with a new object from the use case, then posts it so the
        // host can move or resize the player.
        mediaDisplayMetrics = javaScriptInterfaceVLCMediaUseCase.setDisplayMetrics(width, height, top, left, position);

        JavaScriptInterfaceMediaState javaScriptInterfaceMediaStateData = new JavaScriptInterfaceMediaState();
        javaScriptInterfaceMediaStateData.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(javaScriptInterfaceMediaStateData);
    }

    public void setDisplayMetrics(int width, int height, int top, int left) {
        // Follows the same flow without a position argument. The stored object, including its
        // earlier position, is replaced by whatever the use case returns.
        mediaDisplayMetrics = javaScriptInterfaceVLCMediaUseCase.setDisplayMetrics(width, height, top, left);

        JavaScriptInterfaceMediaState javaScriptInterfaceMediaStateData = new JavaScriptInterfaceMediaState();
        javaScriptInterfaceMediaStateData.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(javaScriptInterfaceMediaStateData);
    }

    public void setDisplayMetrics(String size) {
        // Only sizes that the use case accepts as full screen have any effect. For any other
        // string, the metrics, the event and the aspect ratio all stay unchanged.
        if (javaScriptInterfaceVLCMediaUseCase.isSizeFullScreen(size)) {
            mediaDisplayMetrics = javaScriptInterfaceVLCMediaUseCase.setDisplayMetrics(size);

            JavaScriptInterfaceMediaState javaScriptInterfaceMediaStateData = new JavaScriptInterfaceMediaState();
            javaScriptInterfaceMediaStateData.setMediaDisplayMetrics(mediaDisplayMetrics);
            _javaScriptInterfaceMediaState.postValue(javaScriptInterfaceMediaStateData);

            // After the full-screen metrics are posted, the aspect ratio is reset to the use
            // case's default by the same path the page's setAspectRatio takes.
            setAspectRatio(javaScriptInterfaceVLCMediaUseCase.getDefaultAspectRatio());
        }
    }

    public String getDisplayMetrics() {
        return javaScriptInterfaceVLCMediaUseCase.getDisplayMetrics(mediaDisplayMetrics);
    }

    public boolean setVisibility(int visibility) {
        return javaScriptInterfaceVLCMediaUseCase.setVisibility(playerView, visibility);
    }

    public void setAspectRatio(String aspectRatio) {
        javaScriptInterfaceVLCMediaUseCase.setAspectRatio(vlcPlayer, playerView, aspectRatio);
    }

    public String getAspectRatio() {
        return javaScriptInterfaceVLCMediaUseCase.getAspectRatio(vlcPlayer);
    }

    public void playerFront() {
        // Changes the stored object instead of building a new one. An observer still holding an
        // earlier posted instance therefore sees the new position as well.
        mediaDisplayMetrics.setPosition("FRONT");

        JavaScriptInterfaceMediaState javaScriptInterfaceMediaStateData = new JavaScriptInterfaceMediaState();
        javaScriptInterfaceMediaStateData.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(javaScriptInterfaceMediaStateData);
    }

    public void playerBehind() {
        // Mirror of playerFront with "BEHIND". Both post the metrics even if the position was
        // already the same.
        mediaDisplayMetrics.setPosition("BEHIND");

        JavaScriptInterfaceMediaState javaScriptInterfaceMediaStateData = new JavaScriptInterfaceMediaState();
        javaScriptInterfaceMediaStateData.setMediaDisplayMetrics(mediaDisplayMetrics);
        _javaScriptInterfaceMediaState.postValue(javaScriptInterfaceMediaStateData);
    }
}
