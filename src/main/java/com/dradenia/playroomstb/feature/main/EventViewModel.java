/*
 * Serves as a shared event hub that turns device and app events into observable streams. Each
 * event has a private writable holder and a read-only LiveData view of the same object: callers
 * push values through the set methods and observe them through the matching getters. Every setter
 * uses postValue, so events may be raised from any thread and reach observers on the main thread.
 * Network and package-installation events use plain MutableLiveData, which keeps the latest value
 * for observers that subscribe later; the rest go through the project's SingleLiveEvent type.
 */
package com.dradenia.playroomstb.feature.main;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.receiver.BluetoothState;
import com.dradenia.playroomstb.core.receiver.HdmiState;
import com.dradenia.playroomstb.core.receiver.ScreenState;
import com.dradenia.playroomstb.core.receiver.StorageDeviceState;
import com.dradenia.playroomstb.core.receiver.UsbState;
import com.dradenia.playroomstb.core.receiver.VolumeState;

import javax.inject.Inject;

public class EventViewModel extends AndroidViewModel {

    /**
     * Holds the latest connectivity flag, and a newly registered observer receives the last posted
     * value straight away.
     */
    private final MutableLiveData<Boolean> networkEvent = new MutableLiveData<>();
    /**
     * This is the same object as networkEvent, exposed under the LiveData type so outside code can
     * observe it but cannot post to it.
     */
    private final LiveData<Boolean> onNetworkEvent = networkEvent;
    private final MutableLiveData<Intent> packageInstallationEvent = new MutableLiveData<>();
    private final LiveData<Intent> onPackageInstallationEvent = packageInstallationEvent;
    private final SingleLiveEvent<KeyEvent> keyEvent = new SingleLiveEvent<>();
    private final LiveData<KeyEvent> onKeyEvent = keyEvent;
    private final SingleLiveEvent<Boolean> cameFromCaptivePortal = new SingleLiveEvent<>();
    private final LiveData<Boolean> onCameFromCaptivePortal = cameFromCaptivePortal;
    private final SingleLiveEvent<Boolean> checkIn = new SingleLiveEvent<>();
    private final LiveData<Boolean> onCheckIn = checkIn;
    /**
     * Separate from keyEvent: setKeyEvent and dispatchKeyEvent feed two independent streams of the
     * same type, so an observer of one never sees values posted to the other.
     */
    private final SingleLiveEvent<KeyEvent> dispatchKeyEvent = new SingleLiveEvent<>();
    private final LiveData<KeyEvent> onDispatchKeyEvent = dispatchKeyEvent;
    private final SingleLiveEvent<String> _messageFromSocket = new SingleLiveEvent<>();
    private final LiveData<String> messageFromSocket = _messageFromSocket;

    private final SingleLiveEvent<StorageDeviceState> _storageDeviceState = new SingleLiveEvent<>();
    private final LiveData<StorageDeviceState> storageDeviceState = _storageDeviceState;

    private final SingleLiveEvent<UsbState> _usbState = new SingleLiveEvent<>();
    private final LiveData<UsbState> usbState = _usbState;

    private final SingleLiveEvent<VolumeState> _volumeState = new SingleLiveEvent<>();
    private final LiveData<VolumeState> volumeState = _volumeState;

    private final SingleLiveEvent<HdmiState> _hdmiState = new SingleLiveEvent<>();
    private final LiveData<HdmiState> hdmiState = _hdmiState;

    private final SingleLiveEvent<BluetoothState> _bluetoothState = new SingleLiveEvent<>();
    private final LiveData<BluetoothState> bluetoothState = _bluetoothState;

    private final SingleLiveEvent<ScreenState> _screenState = new SingleLiveEvent<>();
    private final LiveData<ScreenState> screenState = _screenState;

    /**
     * Takes only the Application, and keeps no state besides its event holders.
     */
    @Inject
    public EventViewModel(Application application) {
        super(application);
    }

    /**
     * postValue hands the value to the main thread; if several values are posted before that
     * thread runs, only the last one reaches observers.
     */
    public void setNetworkEvent(boolean event) {
        networkEvent.postValue(event);
    }

    public LiveData<Boolean> onNetworkEvent() {
        return onNetworkEvent;
    }

    /**
     * The Intent is passed on unchanged, and reading its action and extras is left to the
     * observer.
     */
    public void setPackageInstallationEvent(Intent event) {
        packageInstallationEvent.postValue(event);
    }

    public LiveData<Intent> getPackageInstallationEvent() {
        return onPackageInstallationEvent;
    }

    /**
     * Delivery happens later on the main thread, not during this call.
     */
    public void setKeyEvent(KeyEvent event) {
        keyEvent.postValue(event);
    }

    public LiveData<KeyEvent> getKeyEvent() {
        return onKeyEvent;
    }

    public void setCameFromCaptivePortal(boolean event) {
        cameFromCaptivePortal.postValue(event);
    }

    public LiveData<Boolean> onCameFromCaptivePortal() {
        return onCameFromCaptivePortal;
    }

    public void setCheckIn(boolean event) {
        checkIn.postValue(event);
    }

    public LiveData<Boolean> onCheckIn() {
        return onCheckIn;
    }

    public void dispatchKeyEvent(KeyEvent event) {
        dispatchKeyEvent.postValue(event);
    }

    public LiveData<KeyEvent> onDispatchKeyEvent() {
        return onDispatchKeyEvent;
    }

    /**
     * Carries the raw socket text as given, with no parsing here.
     */
    public void setMessageFromSocket(String event) {
        _messageFromSocket.postValue(event);
    }

    public LiveData<String> getMessageFromSocket() {
        return messageFromSocket;
    }

    /**
     * The device-state setters from here down follow one pattern: each posts to its own
     * SingleLiveEvent, and the matching getter returns the read-only view of that holder.
     */
    public void setStorageDeviceState(StorageDeviceState state) {
        _storageDeviceState.postValue(state);
    }

    public LiveData<StorageDeviceState> getStorageDeviceState() {
        return storageDeviceState;
    }

    public void setUsbState(UsbState state) {
        _usbState.postValue(state);
    }

    public LiveData<UsbState> getUsbState() {
        return usbState;
    }

    public void setVolumeState(VolumeState state) {
        _volumeState.postValue(state);
    }

    public LiveData<VolumeState> getVolumeState() {
        return volumeState;
    }

    public void setHdmiState(HdmiState state) {
        _hdmiState.postValue(state);
    }

    public LiveData<HdmiState> getHdmiState() {
        return hdmiState;
    }

    public void setBluetoothState(BluetoothState state) {
        _bluetoothState.postValue(state);
    }

    public LiveData<BluetoothState> getBluetoothState() {
        return bluetoothState;
    }

    public void setScreenState(ScreenState state) {
        _screenState.postValue(state);
    }

    public LiveData<ScreenState> getScreenState() {
        return screenState;
    }
}
