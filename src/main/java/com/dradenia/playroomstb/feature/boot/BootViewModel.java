/*
 * Decides whether the app may leave the boot screen and publishes the screen's text, button and
 * completion state as one BootUiState. checkBoot checks permissions first. Then, by the config's
 * server type, it either checks the network and repeatedly polls the configured URL for
 * reachability, or looks for a local server through a 60-tick countdown that also queues
 * LocalServerWorker. Each failure records an Error kind and a message, and center and back key
 * presses from the fragment show or hide button 1 for that kind. The two Rx pollers are held as
 * disposables and stopped before every rerun and when the view goes away.
 */
package com.dradenia.playroomstb.feature.boot;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.RemoteServerUseCase;
import com.dradenia.playroomstb.sync.LocalServerWorker;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@HiltViewModel
public class BootViewModel extends AndroidViewModel {

    private final Application application;
    private final InitializationUseCase initializationUseCase;
    private final PrivateConfigRepository privateConfigRepository;
    private final LocalServerUseCase localServerUseCase;
    private final NetworkUseCase networkUseCase;
    private final RemoteServerUseCase remoteServerUseCase;
    private final WorkManager workManager;

    /**
     * Holds one BootUiState that every update method mutates in place and sets again, so each
     * change reaches observers as the same object.
     */
    private final MutableLiveData<BootUiState> _uiState = new MutableLiveData<>();
    public final LiveData<BootUiState> uiState = _uiState;

    /**
     * The kind of the last error, which the fragment reads to route button 1. It is null until the
     * first error, and checkBoot does not reset it.
     */
    public Error errorState;

    /**
     * Dispose handles for the whole repeating URL poll and for the local-server countdown;
     * stopServerCheckers ends both.
     */
    private Disposable disposableServerChecker;
    private Disposable disposableLocalServerTimer;
    private boolean isConfigInitialized = false;
    private PrivateConfig lastConfig = null;

    @Inject
    public BootViewModel(Application application, PrivateConfigRepository privateConfigRepository, InitializationUseCase initializationUseCase, LocalServerUseCase localServerUseCase, NetworkUseCase networkUseCase, RemoteServerUseCase remoteServerUseCase, WorkManager workManager) {
        super(application);
        this.application = application;
        this.initializationUseCase = initializationUseCase;
        this.privateConfigRepository = privateConfigRepository;
        this.localServerUseCase = localServerUseCase;
        this.networkUseCase = networkUseCase;
        this.remoteServerUseCase = remoteServerUseCase;
        this.workManager = workManager;
        // Starts with the error text hidden and both buttons gone. setValue must run on the main
        // thread, where the fragment creates this view model.
        setViews();
    }

    private void setViews() {
        updateErrorText(null, View.INVISIBLE);
        updateErrorButtonsVisibility(View.GONE, View.GONE);
    }

    /**
     * Returns the live instance, not a copy, so callers mutate what observers already hold. A
     * fresh instance is made only before the first setValue, which happens in the constructor.
     */
    private BootUiState getBootUiState() {
        return uiState.getValue() != null ?
                uiState.getValue() :
                new BootUiState();
    }

    /**
     * Clears the one-shot completion flag after the fragment has navigated and leaves the error
     * fields as they are.
     */
    public void bootHandled() {
        BootUiState bootUiState = getBootUiState();
        bootUiState.setBootCompleted(false);
        _uiState.setValue(bootUiState);
    }

    public void updateErrorText(String text, int visibility) {
        BootUiState bootUiState = getBootUiState();
        bootUiState.setErrorText(text);
        bootUiState.setErrorTextViewVisibility(visibility);
        _uiState.setValue(bootUiState);
    }

    public void updateErrorButtonsText(String button1Text, String button2Text) {
        BootUiState bootUiState = getBootUiState();
        bootUiState.setErrorButtonText(button1Text);
        bootUiState.setErrorButton2Text(button2Text);
        _uiState.setValue(bootUiState);
    }

    public void updateErrorButtonsVisibility(int button1visibility, int button2visibility) {
        BootUiState bootUiState;
        bootUiState = getBootUiState();
        bootUiState.setErrorButtonViewVisibility(button1visibility);
        bootUiState.setErrorButton2ViewVisibility(button2visibility);
        _uiState.setValue(bootUiState);
    }

    public LiveData<PrivateConfig> getLivePrivateConfig() {
        return privateConfigRepository.getLivePrivateConfig();
    }

    public PrivateConfig getPrivateConfig() {
        return privateConfigRepository.getPrivateConfig();
    }

    /**
     * Clears any earlier error and stops the pollers of an earlier run first, so a rerun that
     * succeeds leaves no stale message or buttons and only this run's checks write the state.
     */
    public void checkBoot() {
        stopServerCheckers();
        updateErrorText(null, View.GONE);
        updateErrorButtonsText(null, null);
        updateErrorButtonsVisibility(View.GONE, View.GONE);
        if (arePermissionsGranted()) {
            // A true server type takes the remote-URL path; false takes the local-server path.
            if (getPrivateConfig().getServerType()) {
                if (isNetworkConnected()) {
                    setInternetListener();
                } else {
                    onNetworkError();
                }
            } else {
                if (isThereLocalServer()) {
                    // The local server is found, so completion is signalled straight away with no
                    // polling.
                    BootUiState bootUiState = getBootUiState();
                    bootUiState.setBootCompleted(true);
                    _uiState.setValue(bootUiState);
                } else {
                    // The missing-server message goes up first. checkLocalServer then fills button
                    // 1 with a countdown and keeps queuing the load.
                    onMissingLocalServer();
                    checkLocalServer();
                }
            }
        } else {
            onPermissionError();
        }
    }

    public void setInternetListener() {
        String url = getPrivateConfig().getUrl();
        if (isUrl(url)) {
            // Runs the reachability check on the single-thread scheduler and hands each result to
            // the main thread, where setValue may run. repeatWhen resubscribes 2 s after each
            // finished check, so polling goes on until the handle is disposed. An exception from
            // the check resubscribes up to two more times.
            Observable.fromCallable(() -> isServerReachable(url))
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .repeatWhen((observable) -> observable.delay(2, TimeUnit.SECONDS))
                    .retry(2)
                    .doOnSubscribe((disposable) -> {
                        // doOnSubscribe sits below repeatWhen and retry, so it runs once per call
                        // and the stored handle covers every repeat. Any poll left from an earlier
                        // call is disposed first.
                        if (disposableServerChecker != null) {
                            disposableServerChecker.dispose();
                        }
                        disposableServerChecker = disposable;
                    })
                    .subscribe(
                            (reachable) -> {
                                // Each poll reports again: true sets the completion flag, and
                                // false rewrites the server error.
                                if (reachable) {
                                    BootUiState bootUiState = getBootUiState();
                                    bootUiState.setBootCompleted(true);
                                    _uiState.setValue(bootUiState);
                                } else {
                                    onServerError();
                                }
                            });
        } else {
            // A URL that fails isUrl is never polled; the dashboard error is shown instead.
            onDashboardError();
        }
    }

    public void checkLocalServer() {
        // interval emits ticks 0, 1, 2 and so on, one per second, off the main thread, and
        // timeInterval wraps each so that value() is the tick. takeWhile ends a cycle at tick 60.
        // repeatUntil then starts a new cycle from 0 unless isThereLocalServer returns true, in
        // which case the stream completes.
        Observable.interval(1, TimeUnit.SECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile((timed) -> timed.value() < 60)
                .repeatUntil(localServerUseCase::isThereLocalServer)
                .doOnSubscribe((disposable) -> {
                    // Runs once per call, not once per cycle: it disposes an earlier countdown and
                    // queues the worker at the start.
                    if (disposableLocalServerTimer != null) {
                        disposableLocalServerTimer.dispose();
                    }
                    disposableLocalServerTimer = disposable;
                    loadLocalServer();
                })
                .subscribe((timed) -> {
                    long seconds = timed.value();
                    // Counts down on button 1: tick 0 shows (60) and tick 59 shows (1).
                    updateErrorButtonsText(application.getString(R.string.try_again) + " (" + (60 - seconds) + ")", null);
                    // At tick 59, the last of a cycle, the worker is queued again just before
                    // repeatUntil checks for the server.
                    if (59 - seconds == 0) {
                        loadLocalServer();
                    }
                });
    }

    public void openTvNetworkSettings() {
        // FLAG_ACTIVITY_NEW_TASK is required because the Application context used to start the
        // activity is not an activity.
        ComponentName componentName = new ComponentName("com.android.tv.settings", "com.android.tv.settings.connectivity.NetworkActivity");
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(componentName);
        application.startActivity(intent);
    }

    public boolean arePermissionsGranted() {
        return initializationUseCase.checkPermission();
    }

    public boolean isNetworkConnected() {
        return networkUseCase.isNetworkConnected();
    }

    public boolean isThereLocalServer() {
        return localServerUseCase.isThereLocalServer();
    }

    public void loadLocalServer() {
        // Each call enqueues a separate one-time run of LocalServerWorker.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(LocalServerWorker.class).build();
        workManager.enqueue(workRequest);
    }

    public boolean isUrl(String url) {
        return remoteServerUseCase.isUrl(url);
    }

    public boolean isServerReachable(String url) {
        return remoteServerUseCase.isServerReachable(url);
    }

    /**
     * The first call stores the baseline and returns false. Later calls return true, and replace
     * the baseline, when the baseline is still empty (the first call came before the seeded
     * config) or when URL, server type or local server version differ. Other fields are ignored.
     */
    public boolean isDashboardChanged(PrivateConfig config) {
        // The first value is only recorded, so the value LiveData delivers when observing starts
        // does not rerun the checks that onResume already started.
        if (!isConfigInitialized) {
            isConfigInitialized = true;
            lastConfig = config;
        } else {
            // Objects.equals lets a null URL or version be compared without throwing, and two
            // nulls count as equal.
            if (lastConfig == null || !Objects.equals(config.getUrl(), lastConfig.getUrl()) || config.getServerType() != lastConfig.getServerType() || !Objects.equals(config.getLocalServerVersion(), lastConfig.getLocalServerVersion())) {
                lastConfig = config;
                return true;
            }
        }
        return false;
    }

    public void stopServerCheckers() {
        // The handles stay set after disposal, and disposing one that is already disposed does
        // nothing, so repeated calls are harmless.
        if (disposableServerChecker != null) {
            disposableServerChecker.dispose();
        }
        if (disposableLocalServerTimer != null) {
            disposableLocalServerTimer.dispose();
        }
    }

    public void onMissingLocalServer() {
        // No button text is set here; the countdown started by checkBoot writes it.
        errorState = Error.ERROR_LOCAL_SERVER;
        updateErrorText(application.getString(R.string.missing_local_server), View.VISIBLE);
    }

    public void onPermissionError() {
        errorState = Error.ERROR_PERMISSION;
        updateErrorText(application.getResources().getString(R.string.permission_error), View.VISIBLE);
        updateErrorButtonsText(application.getResources().getString(R.string.open_permissions), null);
    }

    public void onDashboardError() {
        errorState = Error.ERROR_DASHBOARD;
        updateErrorText(application.getResources().getString(R.string.empty_server_url_error), View.VISIBLE);
        updateErrorButtonsText(application.getResources().getString(R.string.open_dashboard), null);
    }

    public void onNetworkError() {
        errorState = Error.ERROR_NETWORK;
        updateErrorText(application.getResources().getString(R.string.network_error), View.VISIBLE);
        updateErrorButtonsText(application.getResources().getString(R.string.open_network_settings), null);
    }

    public void onServerError() {
        // Clears the button text, and onCenterButtonClick never shows a button for this kind. It
        // runs again on every failed poll.
        errorState = Error.ERROR_SERVER;
        updateErrorText(application.getResources().getString(R.string.server_error), View.VISIBLE);
        updateErrorButtonsText(null, null);
    }

    private void onCenterButtonClick() {
        BootUiState bootUiState = getBootUiState();
        // Acts only when both buttons are hidden, so extra center presses do nothing once a button
        // shows. With no error yet, nothing happens.
        if (bootUiState.getErrorButtonViewVisibility() != View.VISIBLE &&
                bootUiState.getErrorButton2ViewVisibility() != View.VISIBLE) {
            if (errorState != null) {
                switch (errorState) {
                    case ERROR_PERMISSION:
                        updateErrorButtonsVisibility(View.VISIBLE, View.GONE);
                        break;
                    case ERROR_DASHBOARD:
                        updateErrorButtonsVisibility(View.VISIBLE, View.GONE);
                        break;
                    case ERROR_LOCAL_SERVER:
                        updateErrorButtonsVisibility(View.VISIBLE, View.GONE);
                        break;
                    case ERROR_NETWORK:
                        updateErrorButtonsVisibility(View.VISIBLE, View.GONE);
                        break;
                    case ERROR_SERVER:
                        updateErrorButtonsVisibility(View.GONE, View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * The fragment swallows back, so a back press on this screen only hides the error buttons.
     */
    private void onBackButtonClick() {
        BootUiState bootUiState = getBootUiState();
        if (bootUiState.getErrorButtonViewVisibility() == View.VISIBLE || bootUiState.getErrorButton2ViewVisibility() == View.VISIBLE) {
            updateErrorButtonsVisibility(View.GONE, View.GONE);
        }
    }

    public void onKeyEvent(KeyEvent event) {
        // Only key-down counts, so a press and its release act once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onBackButtonClick();
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    onCenterButtonClick();
            }
        }
    }

    public void onResume() {
        checkBoot();
    }

    public void onDestroyView() {
        // Restores the starting look and stops both pollers, so nothing keeps writing to a screen
        // that is gone.
        updateErrorText(null, View.INVISIBLE);
        updateErrorButtonsVisibility(View.GONE, View.GONE);
        stopServerCheckers();
    }

    /**
     * Kinds of boot error; each failure handler sets one before it shows its message.
     */
    public enum Error {
        ERROR_PERMISSION,
        ERROR_DASHBOARD,
        ERROR_LOCAL_SERVER,
        ERROR_NETWORK,
        ERROR_SERVER
    }
}
