package com.dradenia.playroomstb.core.webview.javascriptinterface;

import java.io.Serializable;

public class JavaScriptInterfaceDeviceState implements Serializable {
    private boolean openSettings;

    public boolean openSettings() { return openSettings; }

    public void setOpenSettings(boolean openSettings) {
        this.openSettings = openSettings;
    }
}
