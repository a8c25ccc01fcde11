/*
 * Drives the main screen. It keeps the info-card state, turns package-installer broadcasts into
 * that state, and runs incoming socket packets through the packet use cases. It also schedules
 * sync, update and local-server work with WorkManager and detects a hidden key sequence. uiState
 * and socketState are both updated with setValue, so the methods that change them must run on the
 * main thread. The hidden sequence depends on onStart having loaded settingsPageCode; until then
 * isHiddenCombinationTrue returns false.
 */
package com.dradenia.playroomstb.feature.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.PlayroomSTB;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.SocketState;
import com.dradenia.playroomstb.core.domain.usecase.GetSocketPacketUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallCommandUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SetSocketPacketUseCase;
import com.dradenia.playroomstb.core.model.CastPacket;
import com.dradenia.playroomstb.core.utilities.PackageInstallerConst;
import com.dradenia.playroomstb.sync.ApplicationUpdateWorker;
import com.dradenia.playroomstb.sync.LocalServerWorker;
import com.dradenia.playroomstb.sync.SyncWorker;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class MainViewModel extends AndroidViewModel {

    private final Application application;
    private final PrivateConfigRepository privateConfigRepository;
    private final InitializationUseCase initializationUseCase;
    private final SetSocketPacketUseCase setSocketPacketUseCase;
    private final GetSocketPacketUseCase getSocketPacketUseCase;
    private final LocalServerUseCase localServerUseCase;
    private final InstallCommandUseCase installCommandUseCase;
    private final WorkManager workManager;

    private final MutableLiveData<MainUiState> _uiState = new MutableLiveData<>();
    public final LiveData<MainUiState> uiState = _uiState;

    private final SingleLiveEvent<SocketState> _socketState = new SingleLiveEvent<>();
    private final LiveData<SocketState> socketState = _socketState;

    /**
     * repeatCode collects the decimal key codes of recent presses, joined with no separator, and
     * is kept no longer than settingsPageCode; lastEventTime is the time of the last counted
     * press, in whole seconds of uptime.
     */
    private String repeatCode = null;
    private String settingsPageCode;
    private long lastEventTime;

    @Inject
    public MainViewModel(Application application, PrivateConfigRepository privateConfigRepository, InitializationUseCase initializationUseCase, GetSocketPacketUseCase getSocketPacketUseCase, SetSocketPacketUseCase setSocketPacketUseCase, LocalServerUseCase localServerUseCase, InstallCommandUseCase installCommandUseCase, WorkManager workManager) {
        super(application);
        this.application = application;
        this.privateConfigRepository = privateConfigRepository;
        this.initializationUseCase = initializationUseCase;
        this.setSocketPacketUseCase = setSocketPacketUseCase;
        this.getSocketPacketUseCase = getSocketPacketUseCase;
        this.localServerUseCase = localServerUseCase;
        this.installCommandUseCase = installCommandUseCase;
        this.workManager = workManager;
        // Gives uiState a value from the start, with the card hidden and no text; because this
        // uses setValue, the view model must be created on the main thread.
        updateInfoCard(View.GONE, null, null);
    }

    private MainUiState getMainUiState() {
        // Returns the stored object itself, not a copy, so updateInfoCard edits it in place and
        // sets the same instance again.
        return uiState.getValue() != null ? uiState.getValue() : new MainUiState();
    }

    private void updateInfoCard(int visible, String infoText, String infoSubText) {
        MainUiState mainUiState = getMainUiState();
        mainUiState.setInfoCardViewVisibility(visible);
        mainUiState.setInfoText(infoText);
        mainUiState.setInfoSubText(infoSubText);
        _uiState.setValue(mainUiState);
    }

    public PrivateConfig getPrivateConfig() {
        return privateConfigRepository.getPrivateConfig();
    }

    public KeyEvent getKeyEventHome() {
        return new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME, 0);
    }

    public void onPackageInstallReceiver(Intent intent) {
        Bundle extras = intent.getExtras();
        if (intent.getAction().equals(PackageInstallerConst.PACKAGE_INSTALLATION_ACTION)) {
            int status;
            try {
                // A null extras bundle makes getInt throw, which is caught and ends the method; a
                // bundle without the status key yields 0 and falls to the default branch.
                status = extras.getInt(PackageInstaller.EXTRA_STATUS);
            } catch (Exception ignored) {
                return;
            }
            // Statuses 8 and 9 report installation and download progress; anything else ends it
            switch (status) {
                case PackageInstallerConst.STATUS_INSTALLING:
                    updateInfoCard(View.VISIBLE, extras.getString(PackageInstallerConst.PACKAGE_INSTALLATION_APP_NAME), application.getString(R.string.installing));
                    break;
                case PackageInstallerConst.STATUS_DOWNLOADING:
                    updateInfoCard(View.VISIBLE, extras.getString(PackageInstallerConst.PACKAGE_INSTALLATION_APP_NAME), application.getString(R.string.downloading));
                    break;
                // Any other status hides the card; if the install use case reports a pending
                // request, an update run is also queued, and it waits for a connected network.
                default:
                    updateInfoCard(View.GONE, null, null);
                    if (installCommandUseCase.isThereRequest()) {
                        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                        OneTimeWorkRequest updateWork = new OneTimeWorkRequest.Builder(ApplicationUpdateWorker.class)
                                .setConstraints(constraints)
                                .build();
                        workManager.enqueue(updateWork);
                    }
                    break;
            }
        }
    }

    public void sync() {
        // SyncWorker waits for a connected network, and beginWith with a single request queues the
        // same one-step work that enqueue would.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest syncWork = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setConstraints(constraints)
                .build();
        workManager.beginWith(syncWork).enqueue();
    }

    public void reDownloadLocalServer() {
        // The local server is deleted and its stored version cleared before the worker is queued;
        // unlike sync, this request has no network constraint.
        localServerUseCase.deleteLocalServer();
        privateConfigRepository.updateLocalServerVersion(null);
        OneTimeWorkRequest localServerWork = new OneTimeWorkRequest.Builder(LocalServerWorker.class).build();
        workManager.enqueue(localServerWork);
    }

    public void onSocketEvent(String jsonValue) {
        // A packet is ignored unless the permission check passes and its addressee matches this
        // device; only then is it executed and its resulting state published.
        if(initializationUseCase.checkPermission()) {
            CastPacket packet = getSocketPacketUseCase.getPacket(jsonValue);
            if (getSocketPacketUseCase.isPacketSendToThisDevice(packet.getTo())) {
                SocketState socketState = setSocketPacketUseCase.executePacket(packet);
                // setValue delivers at once, so this must be called on the main thread.
                _socketState.setValue(socketState);
            }
        }
    }

    public LiveData<SocketState> socketState() {
        return socketState;
    }

    public boolean isNetworkConnected(NetworkCapabilities networkCapabilities) {
        List<Integer> capabilities = Arrays.stream(networkCapabilities.getCapabilities())
                .boxed().collect(Collectors.toList());
        // All three conditions must hold; for example, a network with INTERNET and VALIDATED that
        // also reports CAPTIVE_PORTAL gives false.
        return !capabilities.contains(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) &&
                capabilities.contains(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                capabilities.contains(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Only key-down presses count. A press within the time window continues the buffer, and a
     * longer gap restarts it with the current code. Example with settingsPageCode "8910": codes 8,
     * 9 and 10 in quick succession give "8", "89", then "8910", which matches. A further 11 at
     * full length drops as many leading characters as it adds, giving "1011".
     */
    public boolean isHiddenCombinationTrue(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (settingsPageCode != null) {
                // Seconds are truncated, so the allowed gap is almost two seconds: presses at 5000
                // ms and 6999 ms give 5 and 6, a difference of 1.
                if ((event.getEventTime() / 1000) - lastEventTime <= 1) {
                    if (repeatCode == null) {
                        repeatCode = String.valueOf(event.getKeyCode());
                    } else {
                        if (repeatCode.length() < settingsPageCode.length()) {
                            repeatCode = repeatCode + event.getKeyCode();
                            // A two-digit code can overfill the buffer; only its last digits count.
                            if (repeatCode.length() > settingsPageCode.length()) {
                                repeatCode = repeatCode.substring(repeatCode.length() - settingsPageCode.length());
                            }
                        } else {
                            repeatCode = repeatCode.substring(String.valueOf(event.getKeyCode()).length()) + event.getKeyCode();
                        }
                    }
                    if (repeatCode.equals(settingsPageCode)) {
                        // Returns before lastEventTime is updated, and repeatCode keeps the
                        // matched code, so the next press within the window shifts it.
                        return true;
                    }
                } else {
                    repeatCode = String.valueOf(event.getKeyCode());
                }
                lastEventTime = event.getEventTime() / 1000;
            }
        }
        return false;
    }

    public void onStart() {
        // If no private config is stored, the previous settingsPageCode is kept, and that value is
        // null before the first successful load.
        PrivateConfig privateConfig = getPrivateConfig();
        if (null != privateConfig) {
            settingsPageCode = privateConfig.getSettingsPageCode();
        }
    }

    public void onResume() {
        // Paired with onStop, which reports the activity as paused to the same PlayroomSTB class.
        PlayroomSTB.activityResumed();
    }

    public void onStop() {
        PlayroomSTB.activityPaused();
    }

    public static void setVisibility(final View androidView, final Boolean visibility) {
        // visibility is unboxed, so a null Boolean throws; false maps to GONE, which also removes
        // the view from layout.
        androidView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
