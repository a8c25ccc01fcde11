/*
 * Runs the home screen: a web dashboard in a WebView layered with an ExoPlayer view and a libVLC
 * view, with device and platform events sent into the page as JavaScript URLs. onViewCreated binds
 * the players and WebView, registers observers on the activity-scoped HomeViewModel and
 * EventViewModel, and loads the dashboard once the view model is ready. Every URL meant for the
 * page passes through loadWithIdentity, which waits for a MAC address. Observers added with
 * observeForever are kept in fields so onDestroyView can remove them before the WebView and
 * players are destroyed.
 */
package com.dradenia.playroomstb.feature.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.core.model.AppNavigated;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.model.WebViewStatus;
import com.dradenia.playroomstb.core.receiver.BluetoothState;
import com.dradenia.playroomstb.core.receiver.HdmiState;
import com.dradenia.playroomstb.core.receiver.ScreenState;
import com.dradenia.playroomstb.core.receiver.StorageDeviceState;
import com.dradenia.playroomstb.core.receiver.UsbState;
import com.dradenia.playroomstb.core.receiver.VolumeState;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceDeviceState;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfacePlatformState;
import com.dradenia.playroomstb.databinding.FragmentHomeBinding;
import com.dradenia.playroomstb.feature.main.EventViewModel;

import javax.inject.Inject;

import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

public class HomeFragment extends Hilt_HomeFragment {

    /**
     * Set in onViewCreated and read only by onError.
     */
    private NavController navController;

    private FragmentHomeBinding dataBinding;
    private HomeViewModel homeViewModel;
    private EventViewModel eventViewModel;

    @Inject
    DeviceIdentityRepository identity;
    @Inject
    NetworkUseCase identityNetwork;
    @Inject
    WebView webView;
    @Inject
    PlaymorePlayer playmorePlayer;
    @Inject
    PlaymoreVLCPlayer playmoreVLCPlayer;

    /**
     * The last non-script URL held back while the MAC address is empty. Only one is kept, so a
     * newer URL replaces an older one. It is cleared when a URL is loaded and in onDestroyView.
     */
    private String pendingIdentityUrl;
    /**
     * Bound to the main looper so the timeout runs on the UI thread, where the Toast is shown.
     */
    private final Handler identityHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs 10 s after the latest held-back URL. It warns only if a URL is still pending and the
     * fragment still has a context. The URL stays pending, so a later identity emission can still
     * load it.
     */
    private final Runnable identityTimeout = () -> {
        if (pendingIdentityUrl != null && getContext() != null) {
            Log.w("PlayroomIdentity", "Dashboard waiting for vendor MAC; no blank identity sent");
            Toast.makeText(getContext(), "Waiting for TV identity. Check ArService and hotel app registration.", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * This is the only path by which this class loads anything into the WebView. With an empty
     * MAC, a page URL is parked and the 10 s warning is restarted. A javascript: URL (event or key
     * press) is discarded rather than queued, and a null URL is never parked. With a MAC, any
     * parked URL is forgotten, the warning is cancelled, the identity is refreshed and the given
     * URL is loaded. Example: with no MAC, URLs at 0 s and 4 s leave only the second parked, and
     * the warning falls due at 14 s.
     */
    private void loadWithIdentity(String url) {
        if (identityNetwork.getMacAddress().isEmpty()) {
            if (url != null && !url.startsWith("javascript:")) {
                pendingIdentityUrl = url;
                identityHandler.removeCallbacks(identityTimeout);
                identityHandler.postDelayed(identityTimeout, 10000L);
            }
            return;
        }
        pendingIdentityUrl = null;
        identityHandler.removeCallbacks(identityTimeout);
        webView.refreshIdentity();
        webView.getWebView().loadUrl(url);
    }

    /**
     * Emits only through the private-config source added in setMainObservers.
     */
    private final MediatorLiveData<PrivateConfig> mediatorLivePrivateConfig = new MediatorLiveData<>();

    /**
     * Forwards each window focus gain or loss to the page as a platform event. It is added in
     * onStart and removed in onStop, so it is active only while the fragment is started.
     */
    private final ViewTreeObserver.OnWindowFocusChangeListener windowFocusChangeListener = b -> sendWebEvent(homeViewModel.getPlatformEvent(b));

    /**
     * These observers are registered with observeForever, which is not tied to any lifecycle. Each
     * instance is therefore kept here so removeWebViewObservers can unregister exactly that
     * object.
     */
    private Observer<Boolean> checkInObserver;
    private Observer<UsbState> usbStateObserver;
    private Observer<StorageDeviceState> storageDeviceStateObserver;
    private Observer<BluetoothState> bluetoothStateObserver;
    private Observer<VolumeState> volumeStateObserver;
    private Observer<HdmiState> hdmiStateObserver;
    private Observer<ScreenState> screenStateObserver;
    private Observer<String> messageFromSocketObserver;


    private Observer<WebViewStatus> webViewStatusObserver;
    private Observer<JavaScriptInterfaceDeviceState> javaScriptInterfaceDeviceStateObserver;
    private Observer<JavaScriptInterfacePlatformState> javaScriptInterfacePlatformStateObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // Both view models are scoped to the activity, so their state outlives this fragment's
        // view and is shared with other fragments of the same activity.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        eventViewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);
        dataBinding.setLifecycleOwner(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // Widgets come first because setWebViewObservers, called inside it, and setMainObservers
        // below both use the WebView and players bound here.
        setWidgets();

        // Retries a parked URL on each identity emission. loadWithIdentity checks the MAC again,
        // so if it is still empty the URL stays parked and the warning restarts.
        identity.ready().observe(getViewLifecycleOwner(), mac -> {
            if (pendingIdentityUrl != null) {
                loadWithIdentity(pendingIdentityUrl);
            }
        });

        setMainObservers();

        // Loads only when the view model is ready. Otherwise onStart sends the app to the boot
        // screen instead.
        if (homeViewModel.isReady()) loadWebView();

        // Broadcasts the settings-enabled action with state false each time the home view is
        // created.
        Intent intent = new Intent("com.dradenia.playroomstb.SETTINGS_ENABLED");
        intent.putExtra("state", false);
        getActivity().sendBroadcast(intent);
    }

    // Focus Listeners
    private void setFocusListeners() {
        getView().getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusChangeListener);
    }

    private void removeFocusListeners() {
        getView().getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusChangeListener);
    }


    /****************************************
     *           Widgets / Players          *
     ****************************************/
    // Set Widgets
    private void setWidgets() {
        setPlaymorePlayer();
        setWebView();
    }

    // Player
    private void setPlaymorePlayer() {
        // Both player views start invisible. The player event observers in setMainObservers pass
        // these views to the view model on each event.
        playmorePlayer.setPlaymorePlayer(dataBinding.playerView);
        playmoreVLCPlayer.setPlaymoreVLCPlayer(dataBinding.vlcVideoLayout);
        playmorePlayer.getPlaymorePlayerView().setVisibility(View.INVISIBLE);
        playmoreVLCPlayer.getPlaymoreVLCPlayerView().setVisibility(View.INVISIBLE);
        setMediaEventListener();
    }

    // Listens events for the player
    private void setMediaEventListener() {
        // Attaches the view model's listeners to both players, so playback callbacks go to the
        // view model rather than to this fragment.
        ExoPlayer mPlayer = playmorePlayer.getPlaymorePlayer();
        mPlayer.addAnalyticsListener(homeViewModel.getPlaymorePlayerEventListener().analyticsListener());
        mPlayer.addListener(homeViewModel.getPlaymorePlayerEventListener().listener(mPlayer));
        playmoreVLCPlayer.getPlaymoreVLCPlayer().setEventListener(homeViewModel.getPlaymoreVLCPlayerEventListener());
    }

    // Binds the player surface view for VLCPlayer
    public void attachPlayerViews() {
        MediaPlayer mediaPlayer = playmoreVLCPlayer.getPlaymoreVLCPlayer();
        if (mediaPlayer == null) return;
        if (!mediaPlayer.getVLCVout().areViewsAttached())
            mediaPlayer.attachViews(playmoreVLCPlayer.getPlaymoreVLCPlayerView(), null, true, false);
    }

    private void destroyPlayer() {
        playmorePlayer.destroy();
        playmoreVLCPlayer.destroy();
    }

    // WebView
    public void setWebView() {
        // Passes both players and the initial display metrics to the WebView wrapper. The
        // observers must come after this because they read the wrapper's client and JavaScript
        // interfaces.
        webView.setWebView(dataBinding.webView, playmorePlayer, playmoreVLCPlayer, getMediaDisplayMetrics());
        setWebViewObservers();
    }

    private void setWebViewObservers() {
        // Mirrors the WebView client's status into the platform JavaScript interface.
        webViewStatusObserver = status -> webView.getJavaScriptInterfacePlatform().setWebViewStatus(status);
        webView.getWebViewClient().webViewStatus().observeForever(webViewStatusObserver);

        setJavascriptObservers();

        // Each check-in resets the WebView and reloads the dashboard. The emitted value itself is
        // ignored.
        checkInObserver = b -> {
            webView.restore();
            loadWebView();
        };
        eventViewModel.onCheckIn().observeForever(checkInObserver);

        // Each socket message or device-state change below becomes a JSON event for the page. Like
        // any script URL, it is discarded while the MAC is empty.
        messageFromSocketObserver = message -> sendWebEvent(homeViewModel.getMessageEvent(message));
        eventViewModel.getMessageFromSocket().observeForever(messageFromSocketObserver);

        usbStateObserver = usbState -> sendWebEvent(homeViewModel.getUsbEvent(usbState));
        eventViewModel.getUsbState().observeForever(usbStateObserver);

        storageDeviceStateObserver = storageState -> sendWebEvent(homeViewModel.getStorageDeviceEvent(storageState));
        eventViewModel.getStorageDeviceState().observeForever(storageDeviceStateObserver);

        bluetoothStateObserver = bluetoothState -> sendWebEvent(homeViewModel.getBluetoothEvent(bluetoothState));
        eventViewModel.getBluetoothState().observeForever(bluetoothStateObserver);

        volumeStateObserver = volumeState -> sendWebEvent(homeViewModel.getVolumeEvent(volumeState));
        eventViewModel.getVolumeState().observeForever(volumeStateObserver);

        hdmiStateObserver = hdmiState -> sendWebEvent(homeViewModel.getHdmiEvent(hdmiState));
        eventViewModel.getHdmiState().observeForever(hdmiStateObserver);

        screenStateObserver = screenState -> sendWebEvent(homeViewModel.getScreenEvent(screenState));
        eventViewModel.getScreenState().observeForever(screenStateObserver);
    }


    /**
     * Must undo every observeForever registration made in setWebViewObservers and
     * setJavascriptObservers; any one left out would keep calling into this fragment after its
     * view is gone. The two media-state observers are not listed because they are tied to the view
     * lifecycle.
     */
    private void removeWebViewObservers() {
        webView.getWebViewClient().webViewStatus().removeObserver(webViewStatusObserver);
        webView.getJavaScriptInterfaceDevice().getJavaScriptInterfaceDeviceState().removeObserver(javaScriptInterfaceDeviceStateObserver);
        webView.getJavaScriptInterfacePlatform().getJavaScriptInterfacePlatformState().removeObserver(javaScriptInterfacePlatformStateObserver);
        eventViewModel.onCheckIn().removeObserver(checkInObserver);
        eventViewModel.getMessageFromSocket().removeObserver(messageFromSocketObserver);
        eventViewModel.getUsbState().removeObserver(usbStateObserver);
        eventViewModel.getStorageDeviceState().removeObserver(storageDeviceStateObserver);
        eventViewModel.getBluetoothState().removeObserver(bluetoothStateObserver);
        eventViewModel.getVolumeState().removeObserver(volumeStateObserver);
        eventViewModel.getHdmiState().removeObserver(hdmiStateObserver);
        eventViewModel.getScreenState().removeObserver(screenStateObserver);
    }

    // Javascript Observers
    private void setJavascriptObservers() {
        // Display metrics from either player's JavaScript interface resize and restack both
        // players. States without metrics are ignored.
        webView.getJavaScriptInterfaceMedia().getJavaScriptInterfaceMediaState().observe(getViewLifecycleOwner(), javaScriptInterfaceMediaState -> {
            if (javaScriptInterfaceMediaState.getMediaDisplayMetrics() != null)
                setMediaDisplayMetrics(javaScriptInterfaceMediaState.getMediaDisplayMetrics());
        });

        webView.getJavaScriptInterfaceVLC().getJavaScriptInterfaceMediaState().observe(getViewLifecycleOwner(), javaScriptInterfaceMediaState -> {
            if (javaScriptInterfaceMediaState.getMediaDisplayMetrics() != null)
                setMediaDisplayMetrics(javaScriptInterfaceMediaState.getMediaDisplayMetrics());
        });

        javaScriptInterfaceDeviceStateObserver = javaScriptInterfaceDeviceState -> {
            // A page request to open settings starts the settings action with the home category.
            // Other device states do nothing here.
            if (javaScriptInterfaceDeviceState.openSettings()) {
                Intent intent = new Intent("com.dradenia.playroomstb.action.SETTINGS");
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        };
        webView.getJavaScriptInterfaceDevice().getJavaScriptInterfaceDeviceState().observeForever(javaScriptInterfaceDeviceStateObserver);

        // The two checks are independent, so one state can both launch an app and restore the
        // WebView.
        javaScriptInterfacePlatformStateObserver = platformState -> {
            if (platformState.getNavigatedApp() != null) openApp(platformState.getNavigatedApp());
            if (platformState.restoreWebView()) webView.restore();
        };
        webView.getJavaScriptInterfacePlatform().getJavaScriptInterfacePlatformState().observeForever(javaScriptInterfacePlatformStateObserver);
    }

    private void sendWebEvent(JSONObject event) {
        // The view model wraps the JSON text into the script URL.
        String eventUrl = homeViewModel.getEventUrl(event.toString());
        loadWithIdentity(eventUrl);
    }

    public void sendCustomEvent(String event) {
        // The event is quoted as a JavaScript string literal, so page listeners get a string in
        // detail rather than a parsed object.
        String eventUrl = "javascript:document.dispatchEvent(new CustomEvent('arcelikEvent', { detail: " + escapeJavaScript(event) + " }));";
        loadWithIdentity(eventUrl);
    }

    private String escapeJavaScript(String input) {
        /*
         * Quotes the input as a JavaScript string literal,
         * escaping backslashes, quotes and control characters
         */
        if (input == null) {
            // Null becomes an empty string literal rather than the word null.
            return "\"\"";
        }
        String escaped = input
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
                .replace("\b", "\\b")
                .replace("\f", "\\f");
        // Example: the input a"b followed by a newline becomes "a\"b\n", with the surrounding
        // quotes added here.
        return "\"" + escaped + "\"";
    }

    /**
     * A named activity is started directly; otherwise the package's launch intent is used.
     * getLaunchIntentForPackage returns null for apps without a launcher activity. startActivity
     * then throws, which falls through to the leanback launch intent. A second failure is only
     * logged.
     */
    public void openApp(AppNavigated appNavigated) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is added only on the named-activity path.
            Intent launchIntentForPackage = appNavigated.getActivityName() != null
                    ? new Intent().setClassName(appNavigated.getPackageName(), appNavigated.getActivityName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    : getContext().getPackageManager().getLaunchIntentForPackage(appNavigated.getPackageName());
            startActivity(launchIntentForPackage);
        } catch (Exception ex) {
            // The leanback intent can also be null. In that case startActivity fails again and
            // only the stack trace is printed.
            Intent launchIntentForPackage = getContext().getPackageManager().getLeanbackLaunchIntentForPackage(appNavigated.getPackageName());
            try {
                startActivity(launchIntentForPackage);
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }

        }
    }


    private void destroyWebView() {
        removeWebViewObservers();
        webView.destroy();
    }


    // Media Display Metrics
    private MediaDisplayMetrics getMediaDisplayMetrics() {
        PlayerView playerView = playmorePlayer.getPlaymorePlayerView();
        // Size and position are read from the ExoPlayer view only, together with the z values of
        // that view and the WebView.
        return homeViewModel.getDisplayMetrics(playerView.getWidth(), playerView.getHeight(), playerView.getTop(), playerView.getLeft(), playerView.getZ(), dataBinding.webView.getZ());
    }

    private void setMediaDisplayMetrics(MediaDisplayMetrics mediaDisplayMetrics) {
        // From here on, the metrics returned by the view model are used in place of the page's raw
        // values. Both player views get layout params built from those same metrics.
        mediaDisplayMetrics = homeViewModel.setMediaDisplayMetrics(mediaDisplayMetrics);
        ConstraintLayout.LayoutParams layoutParamsMedia = homeViewModel.getVideoLayoutParamsMedia((ConstraintLayout.LayoutParams) playmorePlayer.getPlaymorePlayerView().getLayoutParams(), mediaDisplayMetrics);
        ConstraintLayout.LayoutParams layoutParamsVLC = homeViewModel.getVideoLayoutParamsVLC((ConstraintLayout.LayoutParams) playmoreVLCPlayer.getPlaymoreVLCPlayerView().getLayoutParams(), mediaDisplayMetrics);
        playmorePlayer.getPlaymorePlayerView().setLayoutParams(layoutParamsMedia);
        playmoreVLCPlayer.getPlaymoreVLCPlayerView().setLayoutParams(layoutParamsVLC);
        // FRONT and BEHIND are matched case-insensitively. Any other position leaves the current
        // stacking unchanged.
        if (mediaDisplayMetrics.getPosition().equalsIgnoreCase("FRONT")) playerFront();
        else if (mediaDisplayMetrics.getPosition().equalsIgnoreCase("BEHIND")) playerBehind();
    }

    /**
     * Puts both players at z 1 over the WebView at z 0. playerBehind is the exact inverse.
     */
    private void playerFront() {
        playmoreVLCPlayer.getPlaymoreVLCPlayerView().setZ(1f);
        playmorePlayer.getPlaymorePlayerView().setZ(1f);
        webView.getWebView().setZ(0f);
    }

    private void playerBehind() {
        playmoreVLCPlayer.getPlaymoreVLCPlayerView().setZ(0f);
        playmorePlayer.getPlaymorePlayerView().setZ(0f);
        webView.getWebView().setZ(1f);
    }

    private void loadWebView() {
        // The players go behind the page, then both are stopped and their media cleared, and only
        // then does the view model load the server.
        playerBehind();
        homeViewModel.stopPlayer(playmorePlayer.getPlaymorePlayer(), playmoreVLCPlayer.getPlaymoreVLCPlayer());
        homeViewModel.clearPlayerMedia(playmorePlayer.getPlaymorePlayer(), playmoreVLCPlayer.getPlaymoreVLCPlayer());
        homeViewModel.loadServer();
    }

    private void onCameFromCaptivePortal(boolean cameFromCaptivePortal) {
        // Reloads only on a return from the captive portal while the private config's server type
        // flag is true.
        if (cameFromCaptivePortal  && homeViewModel.getPrivateConfig().getServerType()) {
            loadWebView();
        }
    }

    private void onDashboardChange() {
        loadWebView();
    }

    private void onError() {
        // Navigates only while home is the current destination, since the home-to-boot action
        // starts from home. Errors after leaving home are ignored.
        if (navController.getCurrentDestination().getId() == R.id.homeFragment)
            navController.navigate(R.id.action_home_to_boot);
    }

    private void onKeyEvent(KeyEvent keyEvent) {
        // Only ACTION_UP and ACTION_DOWN produce key scripts for the page; other actions are
        // ignored. These script URLs are discarded while the MAC is empty.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            loadWithIdentity(homeViewModel.getKeyUpUrl(keyEvent.getKeyCode()));
        }
        else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            loadWithIdentity(homeViewModel.getKeyDownUrl(keyEvent.getKeyCode()));
        }

    }

    private void setMainObservers() {

        // Each field that is present is acted on and then acknowledged with its Handled call, so a
        // later emission of the same state does not repeat it. The fields run in fixed order:
        // error, URL, web event, reload, key event, aspect ratio.
        homeViewModel.uiState.observe(getViewLifecycleOwner(), uiState -> {

            if (uiState.isError()) {
                onError();
                homeViewModel.errorHandled();
            }

            if (uiState.getUrl() != null) {
                loadWithIdentity(uiState.getUrl());
                homeViewModel.urlHandled();
            }

            if (uiState.getWebEvent() != null) {
                sendWebEvent(uiState.getWebEvent());
                homeViewModel.webEventHandled();
            }

            if (uiState.loadWebView()) {
                loadWebView();
                homeViewModel.webViewLoaded();
            }

            if (uiState.getKeyEvent() != null) {
                // Key events from the UI state are passed to the event view model for dispatch.
                eventViewModel.dispatchKeyEvent(uiState.getKeyEvent());
                homeViewModel.keyEventHandled();
            }

            if (uiState.getAspectRatio() != null) {
                // The aspect ratio is applied only when both players exist, but it is acknowledged
                // either way, so otherwise it is dropped.
                if (playmorePlayer.getPlaymorePlayer() != null && playmoreVLCPlayer.getPlaymoreVLCPlayer() != null) {
                    String aspectRatio = uiState.getAspectRatio();
                    homeViewModel.setPlayerAspectRatio(playmorePlayer, playmoreVLCPlayer, aspectRatio == null ? "FILL" : aspectRatio);
                }
                homeViewModel.aspectRatioHandled();
            }

        });

        homeViewModel.customWebViewEvent.observe(getViewLifecycleOwner(), this::sendCustomEvent);


        if (homeViewModel.isReady()) {
            mediatorLivePrivateConfig.addSource(homeViewModel.getLivePrivateConfig(), privateConfig -> {
                // A changed dashboard in the private config reloads the WebView.
                if (homeViewModel.isDashboardChanged(privateConfig)) onDashboardChange();
            });

            // This observer is left empty on purpose. MediatorLiveData listens to its sources only
            // while it has an active observer, so without it the callback above would never run.
            mediatorLivePrivateConfig.observe(getViewLifecycleOwner(), o -> {

            });
        }

        eventViewModel.getKeyEvent().observe(getViewLifecycleOwner(), this::onKeyEvent);

        eventViewModel.onNetworkEvent().observe(getViewLifecycleOwner(), connected -> {
            // The connection state is passed to the view model unchanged.
            homeViewModel.onNetworkEvent(connected);
        });

        eventViewModel.onCameFromCaptivePortal().observe(getViewLifecycleOwner(), this::onCameFromCaptivePortal);

        // Each player event goes to the view model along with that player's view.
        homeViewModel.getPlaymorePlayerEvent().observe(getViewLifecycleOwner(), playerEvent ->
                homeViewModel.onPlaymorePlayerEvent(playerEvent, playmorePlayer.getPlaymorePlayerView())
        );
        homeViewModel.getPlaymoreVLCPlayerEvent().observe(getViewLifecycleOwner(), playerEvent ->
                homeViewModel.onPlaymoreVLCPlayerEvent(playerEvent, playmoreVLCPlayer.getPlaymoreVLCPlayerView())
        );

    }


    /****************************************
     *               Lifecycle              *
     ****************************************/

    @Override
    public void onStart() {
        super.onStart();
        setFocusListeners();
        // This check runs on every start, not only when the view is created. If the view model is
        // not ready, the fragment leaves for the boot screen.
        if (!homeViewModel.isReady()) onError();
    }

    @Override
    public void onResume() {
        super.onResume();
        attachPlayerViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeFocusListeners();
        // Playback is stopped only when both players exist. They are not destroyed here; that
        // happens only in onDestroyView.
        if (playmorePlayer.getPlaymorePlayer() != null&& playmoreVLCPlayer.getPlaymoreVLCPlayer() != null)
            homeViewModel.stopPlayer(playmorePlayer.getPlaymorePlayer(), playmoreVLCPlayer.getPlaymoreVLCPlayer());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending identity work is dropped first, so no parked URL can load into the WebView after
        // it is destroyed. Observers are removed before the WebView is destroyed, the players are
        // released next, and the view model is told last.
        identityHandler.removeCallbacksAndMessages(null);
        pendingIdentityUrl = null;
        destroyWebView();
        destroyPlayer();
        homeViewModel.onDestroyView();
    }
}
