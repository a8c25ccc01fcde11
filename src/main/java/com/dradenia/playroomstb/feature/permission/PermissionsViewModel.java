/*
 * Keeps the permission screen state in LiveData and updates it from InitializationUseCase checks
 * and card clicks. updatePermissionUI replaces the state with a fresh object holding only the
 * three status flags, which also drops any pending request flag or message. The other methods edit
 * the current object in place and post it again so observers fire. A card click sets a request
 * flag only when the matching permission is missing, and the fragment reports back through
 * launcherWasSet, messageWasShown and onRequestPermissionsResult to clear it.
 */
package com.dradenia.playroomstb.feature.permission;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;

import javax.inject.Inject;

public class PermissionsViewModel extends AndroidViewModel {

    private final MutableLiveData<PermissionUiState> _uiState = new MutableLiveData<>();
    public final LiveData<PermissionUiState> uiState = _uiState;
    private final InitializationUseCase initializationUseCase;

    @Inject
    public PermissionsViewModel(Application context,
                                InitializationUseCase initializationUseCase) {
        super(context);
        this.initializationUseCase = initializationUseCase;
    }

    public void updatePermissionUI() {
        PermissionUiState permissionUiState = new PermissionUiState();
        permissionUiState.setMyLauncherDefault(isMyLauncherDefault());
        permissionUiState.setWriteSettingsPermission(initializationUseCase.isWriteSettingsPermissions());
        permissionUiState.setWriteExternalStoragePermission(initializationUseCase.isWriteExternalStoragePermission());
        _uiState.setValue(permissionUiState);
    }

    private PermissionUiState getPermissionUiState() {
        // Falls back to a new default state when nothing has been posted yet. Otherwise it returns
        // the live instance, so the caller's edits change it even before setValue.
        return uiState.getValue() != null ? uiState.getValue() :
                new PermissionUiState();
    }

    public boolean isMyLauncherDefault() {
        return initializationUseCase.isMyLauncherDefault();
    }

    public void onWriteSettingsCardClick() {
        // Write-settings access is not tracked in the state here; the result appears only when the
        // fragment next calls updateUI, for example on resume.
        if (!initializationUseCase.isWriteSettingsPermissions()) {
            initializationUseCase.writeSettings();
        }
    }

    public void onLauncherCardClick() {
        if (!isMyLauncherDefault()) {
            PermissionUiState permissionUiState = getPermissionUiState();
            permissionUiState.setLauncher(true);
            _uiState.setValue(permissionUiState);
        }
    }

    public void onWriteExternalStorageCardClick() {
        if (!initializationUseCase.isWriteExternalStoragePermission()) {
            PermissionUiState permissionUiState = getPermissionUiState();
            permissionUiState.setShouldWriteExternalStorage(true);
            _uiState.setValue(permissionUiState);
        }
    }

    public void launcherWasSet() {
        PermissionUiState permissionUiState = getPermissionUiState();
        permissionUiState.setLauncher(false);
        _uiState.setValue(permissionUiState);
    }

    public void writeExternalStoragePermissionWasGot() {
        PermissionUiState permissionUiState = getPermissionUiState();
        permissionUiState.setShouldWriteExternalStorage(false);
        _uiState.setValue(permissionUiState);
    }

    public void messageWasShown() {
        PermissionUiState permissionUiState = getPermissionUiState();
        permissionUiState.setMessage(null);
        _uiState.setValue(permissionUiState);
    }

    public void onRequestPermissionsResult() {
        // When the permission was denied, the storage request flag is left as it is.
        if (initializationUseCase.isWriteExternalStoragePermission()) {
            writeExternalStoragePermissionWasGot();
        }
    }
}
