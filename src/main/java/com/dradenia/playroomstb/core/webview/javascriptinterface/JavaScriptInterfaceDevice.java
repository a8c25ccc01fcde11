package com.dradenia.playroomstb.core.webview.javascriptinterface;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceDeviceUseCase;

public class JavaScriptInterfaceDevice {
    private final SingleLiveEvent<JavaScriptInterfaceDeviceState> _javaScriptInterfaceDeviceState = new SingleLiveEvent<>();
    private final LiveData javaScriptInterfaceDeviceState = _javaScriptInterfaceDeviceState;
    private final JavaScriptInterfaceDeviceUseCase javaScriptInterfaceDeviceUseCase;

    public JavaScriptInterfaceDevice(JavaScriptInterfaceDeviceUseCase javaScriptInterfaceDeviceUseCase) {
        this.javaScriptInterfaceDeviceUseCase = javaScriptInterfaceDeviceUseCase;
    }

    public LiveData getJavaScriptInterfaceDeviceState() { return javaScriptInterfaceDeviceState; }

    @JavascriptInterface
    public String getStatus() { return javaScriptInterfaceDeviceUseCase.getStatus(); }

    @JavascriptInterface
    public boolean isNetworkConnected() { return javaScriptInterfaceDeviceUseCase.isNetworkConnected(); }

    @JavascriptInterface
    public String getProperties() { return javaScriptInterfaceDeviceUseCase.getProperties(); }

    @JavascriptInterface
    public int volume(int value) { return javaScriptInterfaceDeviceUseCase.volume(value); }

    @JavascriptInterface
    public int volume() { return javaScriptInterfaceDeviceUseCase.volume(); }

    @JavascriptInterface
    public boolean mute(boolean value) { return javaScriptInterfaceDeviceUseCase.mute(value); }

    @JavascriptInterface
    public boolean mute() { return javaScriptInterfaceDeviceUseCase.mute(); }

    @JavascriptInterface
    public void clearAppData() { javaScriptInterfaceDeviceUseCase.clearAppData(); }

    @JavascriptInterface
    public void reboot() { javaScriptInterfaceDeviceUseCase.reboot(); }

    @JavascriptInterface
    public String getDisplayMetrics() { return javaScriptInterfaceDeviceUseCase.getDisplayMetrics(); }

    @JavascriptInterface
    public String getDeviceName() { return javaScriptInterfaceDeviceUseCase.getDeviceName(); }

    @JavascriptInterface
    public String setDeviceName(String value) { return javaScriptInterfaceDeviceUseCase.setDeviceName(value); }

    @JavascriptInterface
    public void openSettingsPage() {
        JavaScriptInterfaceDeviceState state = new JavaScriptInterfaceDeviceState();
        state.setOpenSettings(true);
        _javaScriptInterfaceDeviceState.postValue(state);
    }

    @JavascriptInterface
    public String getBluetoothDevices() { return javaScriptInterfaceDeviceUseCase.getBluetoothDevices(); }

    @JavascriptInterface
    public String run(String command, boolean getResult) { return javaScriptInterfaceDeviceUseCase.run(command, getResult); }

    @JavascriptInterface
    public String sources() { return javaScriptInterfaceDeviceUseCase.sources(); }

    @JavascriptInterface
    public void getSource() { javaScriptInterfaceDeviceUseCase.getSource(); }

    @JavascriptInterface
    public void setSource(int sourceId) { javaScriptInterfaceDeviceUseCase.setSource(sourceId); }

}
