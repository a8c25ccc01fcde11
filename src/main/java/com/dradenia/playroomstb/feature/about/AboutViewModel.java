/*
 * Builds a snapshot of the device's identity and network details and publishes it through
 * LiveData. setUi reads the platform Build constants and asks the two use cases for the IP, MAC
 * and serial values. It then posts one new AboutUiState. Only the read-only uiState is exposed, so
 * outside code can observe but not set it.
 */
package com.dradenia.playroomstb.feature.about;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dradenia.playroomstb.core.domain.usecase.DeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;

import javax.inject.Inject;

public class AboutViewModel extends AndroidViewModel {
    private final MutableLiveData<AboutUiState> _uiState = new MutableLiveData<>();
    public final LiveData<AboutUiState> uiState = _uiState;
    private final DeviceUseCase deviceUseCase;
    private final NetworkUseCase networkUseCase;

    @Inject
    public AboutViewModel(@NonNull Application application,
                          DeviceUseCase deviceUseCase,
                          NetworkUseCase networkUseCase) {
        super(application);
        this.deviceUseCase = deviceUseCase;
        this.networkUseCase = networkUseCase;
    }

    public void setUi() {
        AboutUiState aboutUiState = new AboutUiState();
        aboutUiState.setManufacturer(Build.MANUFACTURER);
        aboutUiState.setModel(Build.MODEL);
        // The firmware field holds the build fingerprint string.
        aboutUiState.setFirmware(Build.FINGERPRINT);
        aboutUiState.setIpAddress(networkUseCase.getIpAddress());
        aboutUiState.setMacAddress(deviceUseCase.getMacAddress());
        aboutUiState.setSerialId(deviceUseCase.getSerial());
        // setValue must be called on the main thread. Each call replaces the previous state with a
        // new object and notifies active observers.
        _uiState.setValue(aboutUiState);
    }
}
