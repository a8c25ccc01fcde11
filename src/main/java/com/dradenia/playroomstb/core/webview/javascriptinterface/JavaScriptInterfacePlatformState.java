/*
 * Value object carried by the platform LiveData event: the app the page asked to open, plus two
 * flags that default to false. Only navigatedApp is filled in by JavaScriptInterfacePlatform's
 * openApp methods.
 */
package com.dradenia.playroomstb.core.webview.javascriptinterface;

import com.dradenia.playroomstb.core.model.AppNavigated;

public class JavaScriptInterfacePlatformState {
    private AppNavigated navigatedApp;
    private boolean openFileManager;
    private boolean restoreWebView;

    public AppNavigated getNavigatedApp() {
        return navigatedApp;
    }

    public void setNavigatedApp(AppNavigated navigatedApp) {
        this.navigatedApp = navigatedApp;
    }

    public boolean openFileManager() {
        return openFileManager;
    }

    public void setOpenFileManager(boolean openFileManager) {
        this.openFileManager = openFileManager;
    }

    public boolean restoreWebView() {
        return restoreWebView;
    }

    public void setRestoreWebView(boolean restoreWebView) {
        this.restoreWebView = restoreWebView;
    }
}
