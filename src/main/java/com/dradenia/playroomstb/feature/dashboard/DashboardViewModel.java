/*
 * Turns the stored private config into dashboard UI state and performs the screen's actions. setUi
 * and onSpinnerItemSelected both take the current DashboardUiState, or a new one if none was
 * published yet, change some fields and publish it again through _uiState. save maps the spinner
 * position to a server-type flag through SetDashboardUseCase and stores it with the URL. A
 * re-download deletes the local server, clears its stored version and queues a one-time
 * LocalServerWorker job.
 */
package com.dradenia.playroomstb.feature.dashboard;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SetDashboardUseCase;
import com.dradenia.playroomstb.sync.LocalServerWorker;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DashboardViewModel extends AndroidViewModel {

    private final Application application;
    private final SetDashboardUseCase setDashboardUseCase;
    private final PrivateConfigRepository privateConfigRepository;
    private final LocalServerUseCase localServerUseCase;
    private final WorkManager workManager;

    /**
     * Starts with no value; the first setValue from setUi or onSpinnerItemSelected publishes the
     * one state object that later calls keep editing.
     */
    private final MutableLiveData<DashboardUiState> _uiState = new MutableLiveData<>();
    public final LiveData<DashboardUiState> uiState = _uiState;

    @Inject
    public DashboardViewModel(Application application, PrivateConfigRepository privateConfigRepository, SetDashboardUseCase setDashboardUseCase, LocalServerUseCase localServerUseCase, WorkManager workManager) {
        super(application);
        this.application = application;
        this.setDashboardUseCase = setDashboardUseCase;
        this.privateConfigRepository = privateConfigRepository;
        this.localServerUseCase = localServerUseCase;
        this.workManager = workManager;
    }

    public PrivateConfig getPrivateConfig() {
        return privateConfigRepository.getPrivateConfig();
    }

    public LiveData<PrivateConfig> getLivePrivateConfig() {
        return privateConfigRepository.getLivePrivateConfig();
    }

    public void setUi(PrivateConfig privateConfig) {
        DashboardUiState dashboardUiState = getDashboardUiState();
        // A false flag maps to position 1 and true to position 0. Visibility is not set here; it
        // changes only when the spinner reports a selection.
        dashboardUiState.setSelectedServerType(!privateConfig.getServerType() ? 1 : 0);
        // Only a null URL falls back to the string resource; an empty stored URL is shown as is.
        dashboardUiState.setServerUrlText(!Objects.isNull(privateConfig.getUrl()) ? privateConfig.getUrl() : application.getString(R.string.server_url));
        dashboardUiState.setLocalServerVersionText(getLocalServerVersion(privateConfig.getLocalServerVersion()));
        _uiState.setValue(dashboardUiState);
    }

    private DashboardUiState getDashboardUiState(){
        // Returns the already published instance when there is one, so fields set by earlier calls
        // survive each partial update.
        return uiState.getValue() != null ? uiState.getValue() : new DashboardUiState();
    }

    public void onReDownloadCardClick(){
        reDownloadLocalServer();
    }

    public void onSpinnerItemSelected(int position) {
        boolean showLocalServerLayout = shouldShowLocalServerLayout(position);
        DashboardUiState dashboardUiState = getDashboardUiState();
        dashboardUiState.setSelectedServerType(position);
        // Position 1 with a stored non-null URL gives VISIBLE; position 0, or position 1 with no
        // URL, gives GONE.
        dashboardUiState.setLocalServerLayoutVisibility(showLocalServerLayout ? View.VISIBLE : View.GONE);
        _uiState.setValue(dashboardUiState);
    }

    public boolean save(String url, int selectedItemPosition){
        // The position-to-flag mapping lives in the use case, and the boolean from save decides
        // whether the fragment leaves or shows its invalid-URL toast.
        boolean serverType = setDashboardUseCase.getServerType(selectedItemPosition);
        return setDashboardUseCase.save(url, serverType);
    }

    private void reDownloadLocalServer() {
        // The files are deleted and the stored version set to null before the worker is queued, so
        // the config no longer names a version the device lacks.
        localServerUseCase.deleteLocalServer();
        privateConfigRepository.updateLocalServerVersion(null);
        final OneTimeWorkRequest localServerRequest = new OneTimeWorkRequest.Builder(LocalServerWorker.class).build();
        workManager.enqueue(localServerRequest);
    }

    private String getLocalServerVersion(String localServerVersion) {
        // When isVersion rejects the stored value, the resource text is shown in its place; an
        // accepted value is shown unchanged.
        return !localServerUseCase.isVersion(localServerVersion) ? application.getString(R.string.there_is_no_local_server_version) : localServerVersion;
    }

    private boolean shouldShowLocalServerLayout(int position) {
        // Reads the config from the repository on every call rather than from the observed
        // LiveData value.
        return position == 1 && Objects.nonNull(privateConfigRepository.getPrivateConfig().getUrl());
    }
}
