/*
 * Supplies the settings screen with its state, a running uptime clock and actions for reboot and
 * app update. The fragment calls setUi and setSocketObservers after its view is created, and
 * onDestroyView when the view goes away. In between, a one-second timer and two socket streams
 * write into uiState and uptimeState on the main thread. Every change to the screen state goes
 * through one SettingsUiState instance that is fetched, changed and republished. An app update
 * runs as a WorkManager chain that syncs data first.
 */
package com.dradenia.playroomstb.feature.settings;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.DeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.sync.ApplicationUpdateWorker;
import com.dradenia.playroomstb.sync.SyncWorker;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@HiltViewModel
public class SettingsViewModel extends AndroidViewModel {

    /**
     * Only this class writes the state; observers get the read-only uiState view of the same
     * holder.
     */
    private final MutableLiveData<SettingsUiState> _uiState = new MutableLiveData<>();
    public final LiveData<SettingsUiState> uiState = _uiState;

    private final MutableLiveData<String> _uptimeState = new MutableLiveData<>();
    public final LiveData<String> uptimeState = _uptimeState;

    /**
     * Handle of the current uptime timer, kept so a second setUi or onDestroyView can stop it.
     */
    private Disposable disposableUpTimeTimer;

    /**
     * The socket state subscriptions of the current view.
     */
    private final CompositeDisposable disposableSocketObservers = new CompositeDisposable();

    private final PrivateConfigRepository privateConfigRepository;
    private final DataStoreRepository dataStoreRepository;
    private final InitializationUseCase initializationUseCase;
    private final DeviceUseCase deviceUseCase;

    private final WorkManager workManager;

    /**
     * Basic constructor of Settings view model.
     * @param application Parameter to be used for Application.
     * @param privateConfigRepository UseCase's repository.
     */
    @Inject
    public SettingsViewModel(Application application, PrivateConfigRepository privateConfigRepository, InitializationUseCase initializationUseCase, DataStoreRepository dataStoreRepository, DeviceUseCase deviceUseCase, WorkManager workManager) {
        super(application);

        this.privateConfigRepository = privateConfigRepository;
        this.initializationUseCase = initializationUseCase;
        this.dataStoreRepository = dataStoreRepository;
        this.deviceUseCase = deviceUseCase;

        this.workManager = workManager;
    }

    /**
     * In this method, are set all UI configurations of the settings screen.
     */
    public void setUi() {
        var uiState = getSettingsUiState();

        uiState.setVersionName("3.0.3");

        var url = privateConfigRepository.getPrivateConfig().getUrl();
        // An unset or empty URL shows the dashboard error icon; for example, url "" gives
        // View.VISIBLE.
        uiState.setDashboardErrorImageVisibility(url == null || url.isEmpty() ? View.VISIBLE : View.GONE);

        // The permissions error icon shows only when checkPermission returns false.
        uiState.setPermissionsErrorImageVisibility(initializationUseCase.checkPermission() ? View.GONE : View.VISIBLE);

        // The mutated object must be set again because LiveData notifies observers only on
        // setValue, which has to run on the main thread.
        _uiState.setValue(uiState);

        setUptime();
    }

    private SettingsUiState getSettingsUiState() {
        // Reuses the published object so that one field can change without losing the others; a
        // fresh object is made only before the first publish.
        return uiState.getValue() != null ? uiState.getValue() : new SettingsUiState();
    }

    /**
     * In this method, are set the UpTime counter.
     */
    private void setUptime() {
        // The first tick comes after one second, so uptimeState stays empty until then. The tick
        // value itself is unused, because each tick reads the clock again.
        Observable.interval(1, TimeUnit.SECONDS)
            .timeInterval()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(_disposableUpTimeTimer -> {
                // Stopping the previous timer first keeps only one timer running when setUi is
                // called again on the same view model.
                if (disposableUpTimeTimer != null)
                    disposableUpTimeTimer.dispose();

                disposableUpTimeTimer = _disposableUpTimeTimer;
            })
            .subscribe(timed -> {
                // Milliseconds since device boot, including time spent in deep sleep.
                long elapsed = SystemClock.elapsedRealtime();

                // Splits the time into hours, minutes within the hour and seconds within the
                // minute. For example, 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5
                // s, so "01:02:05". Hours do not wrap at 24 and may show more than two digits.
                var uptime = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(elapsed),
                    TimeUnit.MILLISECONDS.toMinutes(elapsed) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsed)),
                    TimeUnit.MILLISECONDS.toSeconds(elapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsed))
                );

                _uptimeState.setValue(uptime);
            });
    }

    /**
     * In this method, call the reboot from DeviceUseCase.
     */
    public void reboot() {
        deviceUseCase.reboot();
    }

    public void onAppUpdateButtonClick() {
        // Both workers wait until a network connection is available.
        var constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        var dataSync = new OneTimeWorkRequest.Builder(SyncWorker.class).setConstraints(constraints).build();
        var appUpdate = new OneTimeWorkRequest.Builder(ApplicationUpdateWorker.class).setConstraints(constraints).build();

        // The app update runs only after the data sync finishes successfully, and each click
        // enqueues a new, separate chain.
        workManager.beginWith(dataSync).then(appUpdate).enqueue();
    }

    /**
     * Runs on the main thread through observeOn, as setValue requires.
     */
    public void onTcpSocketReceiver(boolean isSocketRunning) {
        var uiState = getSettingsUiState();

        uiState.setTcpSocketRunning(isSocketRunning);

        _uiState.setValue(uiState);
    }

    public void onUdpSocketReceiver(boolean isSocketRunning) {
        var uiState = getSettingsUiState();

        uiState.setUdpSocketRunning(isSocketRunning);

        _uiState.setValue(uiState);
    }

    public Observable<Boolean> isTcpSocketWorking() {
        return dataStoreRepository.isTcpSocketWorking().toObservable();
    }

    public Observable<Boolean> isUdpSocketWorking() {
        return dataStoreRepository.isUdpSocketWorking().toObservable();
    }

    public void setSocketObservers() {
        // The socket states are read on an io thread and delivered on the main thread. Both
        // subscriptions share one container, so onDestroyView can end them together.
        disposableSocketObservers.add(isTcpSocketWorking().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTcpSocketReceiver));
        disposableSocketObservers.add(isUdpSocketWorking().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onUdpSocketReceiver));
    }

    public void onDestroyView() {
        // The uptime timer and the socket state subscriptions are stopped here; the next view
        // starts them again.
        if (disposableUpTimeTimer != null) {
            disposableUpTimeTimer.dispose();
        }
        // Unlike dispose, clear leaves the container usable, so the next setSocketObservers can
        // add to it again.
        disposableSocketObservers.clear();
    }
}
