/*
 * Drives the home screen by choosing which server page to load, watching for network loss, passing
 * ExoPlayer and VLC player events to the web page, and turning device receiver states into JSON
 * events. Results reach the view through one HomeUiState published on uiState. Each producer
 * fetches the current instance, sets one field and republishes it, and the view calls the matching
 * handled method (errorHandled, urlHandled and so on) to clear that field once acted on.
 * loadServer picks the remote or local branch from the stored config. The remote reachability
 * check and the five-minute network timer run on Rx schedulers, and their disposables are kept so
 * that a newer one replaces an older one and onDestroyView cancels both. Most other public methods
 * delegate to a use case.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.usecase.GetEventUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PlayerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.RemoteServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.VLCPlayerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.player.PlaymorePlayerEventListener;
import com.dradenia.playroomstb.core.player.PlaymoreVLCPlayerEventListener;
import com.dradenia.playroomstb.core.receiver.BluetoothState;
import com.dradenia.playroomstb.core.receiver.HdmiState;
import com.dradenia.playroomstb.core.receiver.ScreenState;
import com.dradenia.playroomstb.core.receiver.StorageDeviceState;
import com.dradenia.playroomstb.core.receiver.UsbState;
import com.dradenia.playroomstb.core.receiver.VolumeState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public class HomeViewModel extends AndroidViewModel {
    private final PlaymorePlayerEventListener playmorePlayerEventListener;
    private final PlaymoreVLCPlayerEventListener playmoreVLCPlayerEventListener;
    private final RemoteServerUseCase remoteServerUseCase;
    private final InitializationUseCase initializationUseCase;
    private final NetworkUseCase networkUseCase;
    private final LocalServerUseCase localServerUseCase;
    private final PrivateConfigRepository privateConfigRepository;
    private final GetEventUseCase getEventUseCase;
    private final PackageUseCase packageUseCase;
    private final PlayerUseCase playerUseCase;
    private final VLCPlayerUseCase vlcPlayerUseCase;
    private final WebViewUseCase webViewUseCase;
    /**
     * Backing state. uiState below is the same object typed as read-only LiveData, so only this
     * class publishes. Every publish uses setValue, which LiveData allows only on the main thread.
     */
    private MutableLiveData<HomeUiState> _uiState = new MutableLiveData<>();
    public LiveData<HomeUiState> uiState = _uiState;
    /**
     * Separate string channel for custom web view messages, set only through setCustomWebViewEvent
     * and independent of HomeUiState.
     */
    private final MutableLiveData<String> _customWebViewEvent = new MutableLiveData<>();
    public LiveData<String> customWebViewEvent = _customWebViewEvent;
    /**
     * Handle of the latest remote reachability check; it is replaced on each new check and
     * disposed by stopCheckers.
     */
    private Disposable disposableServerController;
    /**
     * Handle of the pending five-minute network-loss timer; it is disposed when the network
     * returns or the view is destroyed.
     */
    private Disposable disposableNetworkController;
    /**
     * Baseline flag for isDashboardChanged: the first config seen is stored in lastConfig without
     * counting as a change.
     */
    private boolean isConfigInitialized = false;
    private PrivateConfig lastConfig = null;

    /**
     * Returns the instance already published, so a producer edits it in place and fields set by
     * other producers survive. A new empty state is made only before the first publish. Because
     * the same object is republished, a field stays set until its handled method clears it.
     */
    private HomeUiState getHomeUiState() {
        return uiState.getValue() != null ? uiState.getValue() : new HomeUiState();
    }

    @Inject
    public HomeViewModel(Application application, PlaymorePlayerEventListener playmorePlayerEventListener, PlaymoreVLCPlayerEventListener playmoreVLCPlayerEventListener, RemoteServerUseCase remoteServerUseCase, InitializationUseCase initializationUseCase, NetworkUseCase networkUseCase, LocalServerUseCase localServerUseCase, PrivateConfigRepository privateConfigRepository, GetEventUseCase getEventUseCase, PackageUseCase packageUseCase, PlayerUseCase playerUseCase, VLCPlayerUseCase vlcPlayerUseCase, WebViewUseCase webViewUseCase) {
        super(application);
        this.playmorePlayerEventListener = playmorePlayerEventListener;
        this.playmoreVLCPlayerEventListener = playmoreVLCPlayerEventListener;
        this.remoteServerUseCase = remoteServerUseCase;
        this.initializationUseCase = initializationUseCase;
        this.networkUseCase = networkUseCase;
        this.localServerUseCase = localServerUseCase;
        this.privateConfigRepository = privateConfigRepository;
        this.getEventUseCase = getEventUseCase;
        this.packageUseCase = packageUseCase;
        this.playerUseCase = playerUseCase;
        this.vlcPlayerUseCase = vlcPlayerUseCase;
        this.webViewUseCase = webViewUseCase;
    }

    /**
     * Each handled method clears one field and republishes, so a later emission for another field
     * does not replay an action the view has already taken.
     */
    public void errorHandled() {
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setError(false);
        _uiState.setValue(homeUiState);
    }

    public void urlHandled() {
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setUrl(null);
        _uiState.setValue(homeUiState);
    }

    public void webEventHandled() {
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setWebEvent(null);
        _uiState.setValue(homeUiState);
    }

    public void webViewLoaded() {
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setLoadWebView(false);
        _uiState.setValue(homeUiState);
    }

    public void keyEventHandled() {
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setKeyEvent(null);
        _uiState.setValue(homeUiState);
    }

    public void aspectRatioHandled() {
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setAspectRatio(null);
        _uiState.setValue(homeUiState);
    }

    /**
     * These getters turn receiver states into JSON through GetEventUseCase, passing only the field
     * each event needs; getVolumeEvent passes both volume and mute to the audio event.
     */
    public JSONObject getMessageEvent(String message) {
        return getEventUseCase.getMessageEvent(message);
    }

    public JSONObject getUsbEvent(UsbState usbState) {
        return getEventUseCase.getUsbEvent(usbState.getUsbDevices());
    }

    public JSONObject getStorageDeviceEvent(StorageDeviceState storageDeviceState) {
        return getEventUseCase.getStorageDeviceEvent(storageDeviceState.getStorageDevices());
    }

    public JSONObject getBluetoothEvent(BluetoothState bluetoothState) {
        return getEventUseCase.getBluetoothEvent(bluetoothState.getBluetoothDevices());
    }

    public JSONObject getVolumeEvent(VolumeState volumeState) {
        return getEventUseCase.getAudioEvent(volumeState.getVolume(), volumeState.isMute());
    }

    public JSONObject getHdmiEvent(HdmiState hdmiState) {
        return getEventUseCase.getHdmiEvent(hdmiState.getState());
    }

    public PrivateConfig getPrivateConfig() {
        return privateConfigRepository.getPrivateConfig();
    }

    public LiveData<PrivateConfig> getLivePrivateConfig() {
        return privateConfigRepository.getLivePrivateConfig();
    }

    /**
     * Returns true only when url, server type or local server version differs from the remembered
     * config, and then remembers the new one. The first call only stores a baseline and returns
     * false. Example: calls with url A, A, B, B return false, false, true, false. After the first
     * call privateConfig must not be null, because its fields are read directly. Null urls or
     * versions compare without error through Objects.equals.
     */
    public boolean isDashboardChanged(PrivateConfig privateConfig) {
        if (!isConfigInitialized) {
            isConfigInitialized = true;
            lastConfig = privateConfig;
        } else if (!Objects.equals(privateConfig.url, lastConfig.getUrl()) || privateConfig.serverType != lastConfig.getServerType() || !Objects.equals(privateConfig.localServerVersion, lastConfig.getLocalServerVersion())) {
            lastConfig = privateConfig;
            return true;
        }
        return false;
    }

    /**
     * Both players are stopped on every call, ExoPlayer first.
     */
    public void stopPlayer(ExoPlayer exoPlayer, MediaPlayer vlcPlayer) {
        playerUseCase.stop(exoPlayer);
        vlcPlayerUseCase.stop(vlcPlayer);
    }

    public void clearPlayerMedia(ExoPlayer exoPlayer, MediaPlayer vlcPlayer) {
        playerUseCase.clearMedia(exoPlayer);
        vlcPlayerUseCase.clearMedia(vlcPlayer);
    }

    /**
     * Applies the same ratio string to both players, each with its own view taken from its
     * wrapper.
     */
    public void setPlayerAspectRatio(PlaymorePlayer playmorePlayer, PlaymoreVLCPlayer playmoreVLCPlayer, String aspectRatio) {
        playerUseCase.setAspectRatio(playmorePlayer.getPlaymorePlayer(), playmorePlayer.getPlaymorePlayerView(), aspectRatio);
        vlcPlayerUseCase.setAspectRatio(playmoreVLCPlayer.getPlaymoreVLCPlayer(), playmoreVLCPlayer.getPlaymoreVLCPlayerView(), aspectRatio);
    }

    public MediaDisplayMetrics getDisplayMetrics(int width, int height, int top, int left, float videoLayoutZ, float webViewZ) {
        return playerUseCase.getDisplayMetrics(width, height, top, left, videoLayoutZ, webViewZ);
    }

    public MediaDisplayMetrics setMediaDisplayMetrics(MediaDisplayMetrics mediaDisplayMetrics) {
        return playerUseCase.setMediaDisplayMetrics(mediaDisplayMetrics);
    }

    /**
     * The Media and VLC variants differ only in which use case computes the layout params for its
     * video surface.
     */
    public ConstraintLayout.LayoutParams getVideoLayoutParamsMedia(ConstraintLayout.LayoutParams layoutParams, MediaDisplayMetrics mediaDisplayMetrics) {
        return playerUseCase.getVideoLayoutParams(layoutParams, mediaDisplayMetrics);
    }

    public ConstraintLayout.LayoutParams getVideoLayoutParamsVLC(ConstraintLayout.LayoutParams layoutParams, MediaDisplayMetrics mediaDisplayMetrics) {
        return vlcPlayerUseCase.getVideoLayoutParams(layoutParams, mediaDisplayMetrics);
    }

    public PlaymorePlayerEventListener getPlaymorePlayerEventListener() {
        return playmorePlayerEventListener;
    }

    public PlaymoreVLCPlayerEventListener getPlaymoreVLCPlayerEventListener() {
        return playmoreVLCPlayerEventListener;
    }

    public LiveData<String> getPlaymorePlayerEvent() {
        return playmorePlayerEventListener.getExoPlayerEvent();
    }

    public LiveData<MediaPlayer.Event> getPlaymoreVLCPlayerEvent() {
        return playmoreVLCPlayerEventListener.getVlcEvent();
    }

    /**
     * Any event other than "stopped" makes the view visible; INVISIBLE keeps its layout space. The
     * string is then wrapped as a media event and set as webEvent, replacing one not yet handled.
     * playerEvent must be non-null.
     */
    public void onPlaymorePlayerEvent(String playerEvent, PlayerView playerView) {
        if (playerEvent.equals("stopped")) {
            playerView.setVisibility(View.INVISIBLE);
        } else {
            playerView.setVisibility(View.VISIBLE);
        }
        JSONObject event = getEventUseCase.getMediaEvent(playerEvent);
        HomeUiState homeUiState = getHomeUiState();
        homeUiState.setWebEvent(event);
        _uiState.setValue(homeUiState);
    }

    public void onPlaymoreVLCPlayerEvent(MediaPlayer.Event vlcEvent, VLCVideoLayout playerView) {
        // On a video output event, the config's aspect ratio is read immediately but published 150
        // ms later through a Handler bound to the calling thread's Looper, so that thread must
        // have one.
        if (vlcEvent.type == MediaPlayer.Event.Vout) {
            String aspectRatio = getPrivateConfig().getAspectRatio();
            new Handler().postDelayed(() -> {
                HomeUiState homeUiState = getHomeUiState();
                homeUiState.setAspectRatio(aspectRatio);
                _uiState.setValue(homeUiState);
            }, 150);
        }
        // A null mapping means the VLC event is not forwarded, and visibility and webEvent stay as
        // they are.
        String playerEvent = vlcPlayerUseCase.getMediaState(vlcEvent);
        if (playerEvent != null) {
            if (playerEvent.equals("stopped")) {
                playerView.setVisibility(View.INVISIBLE);
            } else {
                playerView.setVisibility(View.VISIBLE);
            }
            JSONObject event = getEventUseCase.getMediaEvent(playerEvent);
            HomeUiState homeUiState = getHomeUiState();
            homeUiState.setWebEvent(event);
            _uiState.setValue(homeUiState);
        }
    }

    /**
     * true maps to "focused", false to "unFocused".
     */
    public JSONObject getPlatformEvent(boolean state) {
        String event = state ? "focused" : "unFocused";
        return getEventUseCase.getPlatformEvent(event);
    }

    public String getEventUrl(String event) {
        return webViewUseCase.getEventUrl(event);
    }

    public String getKeyDownUrl(int keyCode) {
        return webViewUseCase.getKeyDownUrl(keyCode);
    }

    public String getKeyUpUrl(int keyCode) {
        return webViewUseCase.getKeyUpUrl(keyCode);
    }

    /**
     * getServerType true selects the remote server and false the local one. Either path ends by
     * setting url on success or error on failure.
     */
    public void loadServer() {
        PrivateConfig privateConfig = getPrivateConfig();
        if (privateConfig.getServerType()) {
            loadRemoteServer(privateConfig);
        } else {
            loadLocalServer();
        }
    }

    public void setCustomWebViewEvent(String msg) {
        _customWebViewEvent.setValue(msg);
    }

    private void loadRemoteServer(PrivateConfig privateConfig) {
        String url = privateConfig.getUrl();
        // An invalid URL sets the error at once, with no network call.
        if (isUrl(url)) {
            // The reachability check runs on Rx's shared single-thread scheduler and reports back
            // on the main thread. doOnSubscribe disposes any earlier check before storing the new
            // handle, so only the latest check can publish. The url is captured before the call,
            // so a config change in the meantime does not alter what is published.
            Observable.fromCallable(() -> isServerReachable(url)).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                if (disposableServerController != null) {
                    disposableServerController.dispose();
                }
                disposableServerController = disposable;
            }).subscribe(serverReachable -> {
                if (serverReachable) {
                    HomeUiState homeUiState = getHomeUiState();
                    homeUiState.setUrl(url);
                    _uiState.setValue(homeUiState);
                } else {
                    HomeUiState homeUiState = getHomeUiState();
                    homeUiState.setError(true);
                    _uiState.setValue(homeUiState);
                }
            });
        } else {
            HomeUiState homeUiState = getHomeUiState();
            homeUiState.setError(true);
            _uiState.setValue(homeUiState);
        }
    }

    /**
     * Whether a local server is present decides between its URL and the error flag. The check runs
     * synchronously on the caller's thread.
     */
    private void loadLocalServer() {
        HomeUiState homeUiState = getHomeUiState();
        if (isThereLocalServer()) {
            homeUiState.setUrl(localServerUseCase.getLocalServerUrl());
            _uiState.setValue(homeUiState);
        } else {
            homeUiState.setError(true);
            _uiState.setValue(homeUiState);
        }
    }

    public boolean isUrl(String text) {
        return remoteServerUseCase.isUrl(text);
    }

    /**
     * Called by loadRemoteServer off the main thread, as well as directly by callers.
     */
    public boolean isServerReachable(String url) {
        return remoteServerUseCase.isServerReachable(url);
    }

    public boolean isThereLocalServer() {
        return localServerUseCase.isThereLocalServer();
    }

    public boolean isNetworkConnected() {
        return networkUseCase.isNetworkConnected();
    }

    public JSONObject getNetworkEvent(boolean state) {
        return getEventUseCase.getNetworkEvent(state);
    }

    /**
     * When the network comes back, the pending loss timer is cancelled before it can flag an
     * error, and a connected event goes to the page.
     */
    public void onNetworkEvent(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            if (disposableNetworkController != null) {
                disposableNetworkController.dispose();
            }
            JSONObject networkEvent = getNetworkEvent(true);
            HomeUiState homeUiState = getHomeUiState();
            homeUiState.setWebEvent(networkEvent);
            _uiState.setValue(homeUiState);
        } else {
            // Only a remote server needs the network; show the error if it stays down for 5 minutes
            if (getPrivateConfig().getServerType()) {
                // Each loss starts a new five-minute wait and disposes the previous timer. When
                // the timer fires the network is checked again, so an outage that ends earlier
                // never sets error. Example: loss at 0 and recovery at 3 minutes disposes the
                // timer with no error, while loss at 0 and still down at 5 minutes sets error.
                // With a local server nothing happens at all, not even the disconnected event.
                Observable.timer(5, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                    if (disposableNetworkController != null) {
                        disposableNetworkController.dispose();
                    }
                    disposableNetworkController = disposable;
                }).subscribe(aLong -> {
                    if (!isNetworkConnected()) {
                        HomeUiState homeUiState = getHomeUiState();
                        homeUiState.setError(true);
                        _uiState.setValue(homeUiState);
                    }
                });
                // The disconnected event is sent right away, before the timer fires.
                JSONObject networkEvent = getNetworkEvent(false);
                HomeUiState homeUiState = getHomeUiState();
                homeUiState.setWebEvent(networkEvent);
                _uiState.setValue(homeUiState);
            }
        }
    }

    public JSONObject getScreenEvent(ScreenState screenState) {
        return getEventUseCase.getScreenEvent(screenState.getState());
    }

    /**
     * Disposing a handle that has already finished or been disposed has no effect, so repeated
     * calls do nothing more.
     */
    private void stopCheckers() {
        if (disposableNetworkController != null) {
            disposableNetworkController.dispose();
        }
        if (disposableServerController != null) {
            disposableServerController.dispose();
        }
    }

    public boolean isReady() {
        return initializationUseCase.isReady();
    }

    /**
     * Cancels the reachability check and the network timer so they cannot publish to a view that
     * no longer exists.
     */
    public void onDestroyView() {
        stopCheckers();
    }
}
