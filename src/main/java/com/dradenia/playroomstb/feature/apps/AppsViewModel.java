/*
 * Holds the installed and system app lists as observable UI states and relays card selections
 * between fragments. Each list method publishes a loading state at once, then runs a short Rx
 * chain. That chain stores the emitted items on the same state object and, when it completes,
 * publishes that object again as success. An error publishes a fresh error state instead. Page
 * fragments write selections through setSelectedAppState, and the host fragment reads them through
 * selectedAppState().
 */
package com.dradenia.playroomstb.feature.apps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dradenia.playroomstb.core.common.Result;
import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.GetAppsUseCase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class AppsViewModel extends AndroidViewModel {

    private final GetAppsUseCase getAppsUseCase;

    /**
     * Exposed publicly as the read-only view below; only this class writes to it.
     */
    private final MutableLiveData<AppUiState> _installedAppsUiState = new MutableLiveData<>();
    public final LiveData<AppUiState> installedAppsUiState = _installedAppsUiState;

    private final MutableLiveData<AppUiState> _systemAppsUiState = new MutableLiveData<>();
    public final LiveData<AppUiState> systemAppsUiState = _systemAppsUiState;

    private final SingleLiveEvent<SelectedAppState> _selectedAppState = new SingleLiveEvent<>();
    private final LiveData<SelectedAppState> selectedAppState = _selectedAppState;

    @Inject
    public AppsViewModel(@NonNull Application application, GetAppsUseCase getAppsUseCase) {
        super(application);

        this.getAppsUseCase = getAppsUseCase;
    }

    public void listInstalledApps() {
        // Use AppUiState to show the response of installed apps list
        AppUiState state = new AppUiState();
        // setValue must be called on the main thread, so callers of this method must be on it;
        // observers get the loading state immediately.
        state.setResult(Result.loading);
        _installedAppsUiState.setValue(state);

        // Emission is moved to the computation scheduler, and results come back on the main thread
        // so the setValue calls inside the callbacks are allowed.
        Observable.fromArray(getAppsUseCase.getInstalledAppsList())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    state.setResult(Result.success);
                    _installedAppsUiState.setValue(state);
                })
                .doOnError(throwable -> {
                    // A separate object leaves the state already delivered as loading untouched;
                    // its items are never set.
                    AppUiState newState = new AppUiState();
                    newState.setResult(Result.error);
                    _installedAppsUiState.setValue(newState);
                })
                .subscribe(appRecyclerViewItems -> {
                    state.setAppRecyclerViewItems(appRecyclerViewItems);
                });
    }

    /**
     * Mirrors listInstalledApps for the system apps list and its own LiveData.
     */
    public void listSystemApps() {
        // Use AppUiState to show the response of system apps list
        AppUiState state = new AppUiState();
        state.setResult(Result.loading);
        _systemAppsUiState.setValue(state);

        Observable.fromArray(getAppsUseCase.getSystemAppsList())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    state.setResult(Result.success);
                    _systemAppsUiState.setValue(state);
                })
                .doOnError(throwable -> {
                    AppUiState newState = new AppUiState();
                    newState.setResult(Result.error);
                    _systemAppsUiState.setValue(newState);
                })
                .subscribe(appRecyclerViewItems -> {
                    state.setAppRecyclerViewItems(appRecyclerViewItems);
                });
    }

    public LiveData<SelectedAppState> selectedAppState() {
        return selectedAppState;
    }

    /**
     * Called by the page fragments when their adapter reports a selection; as a setValue, it must
     * run on the main thread.
     */
    public void setSelectedAppState(SelectedAppState selectedAppState) {
        _selectedAppState.setValue(selectedAppState);
    }
}
