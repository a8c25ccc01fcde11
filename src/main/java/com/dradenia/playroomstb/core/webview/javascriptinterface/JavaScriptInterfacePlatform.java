/*
 * Gives web page JavaScript access to platform operations through @JavascriptInterface methods,
 * which the WebView calls on its own background thread rather than the main thread. Config reads
 * and writes, the installed-app list, the status string and returning to the platform go straight
 * to JavaScriptInterfacePlatformUseCase. The overloads that leave out a db fill in "public".
 * Requests to open another app are not carried out here; they are posted as a
 * JavaScriptInterfacePlatformState on a LiveData that the host observes.
 */
package com.dradenia.playroomstb.core.webview.javascriptinterface;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfacePlatformUseCase;
import com.dradenia.playroomstb.core.model.AppNavigated;
import com.dradenia.playroomstb.core.model.WebViewStatus;

public class JavaScriptInterfacePlatform {
    private final WebView webView;
    private final JavaScriptInterfacePlatformUseCase javaScriptInterfacePlatformUseCase;
    private WebViewStatus webViewStatus;
    /**
     * Write side of the app-open event stream. Only this class posts to it, and outside code reads
     * it through the read-only LiveData below.
     */
    private final SingleLiveEvent<JavaScriptInterfacePlatformState> _javaScriptInterfacePlatformState = new SingleLiveEvent<>();
    private final LiveData<JavaScriptInterfacePlatformState> javaScriptInterfacePlatformState = _javaScriptInterfacePlatformState;

    public JavaScriptInterfacePlatform(WebView webView, JavaScriptInterfacePlatformUseCase javaScriptInterfacePlatformUseCase) {
        this.webView = webView;
        this.javaScriptInterfacePlatformUseCase = javaScriptInterfacePlatformUseCase;
    }

    public LiveData<JavaScriptInterfacePlatformState> getJavaScriptInterfacePlatformState() {
        return javaScriptInterfacePlatformState;
    }

    @JavascriptInterface
    public String getInstalledApps() {
        return javaScriptInterfacePlatformUseCase.getInstalledApps();
    }

    @JavascriptInterface
    public void openApp(String packageName, String activityName) {
        AppNavigated navigatedApp = new AppNavigated();
        navigatedApp.setPackageName(packageName);
        navigatedApp.setActivityName(activityName);

        JavaScriptInterfacePlatformState javaScriptInterfacePlatformStateData = new JavaScriptInterfacePlatformState();
        javaScriptInterfacePlatformStateData.setNavigatedApp(navigatedApp);
        // Uses postValue rather than setValue because this method runs on the WebView's JavaScript
        // bridge thread. LiveData delivers the value to observers on the main thread.
        _javaScriptInterfacePlatformState.postValue(javaScriptInterfacePlatformStateData);
    }

    @JavascriptInterface
    public void openApp(String packageName) {
        AppNavigated navigatedApp = new AppNavigated();
        navigatedApp.setPackageName(packageName);

        JavaScriptInterfacePlatformState javaScriptInterfacePlatformStateData = new JavaScriptInterfacePlatformState();
        javaScriptInterfacePlatformStateData.setNavigatedApp(navigatedApp);
        _javaScriptInterfacePlatformState.postValue(javaScriptInterfacePlatformStateData);
    }

    @JavascriptInterface
    public String status() {
        // Passes the status last given to setWebViewStatus, which is null if the host has not
        // called it yet.
        return javaScriptInterfacePlatformUseCase.status(webViewStatus);
    }

    @JavascriptInterface
    public String getConfig(String path, String db) {
        return javaScriptInterfacePlatformUseCase.getConfig(path, db);
    }

    @JavascriptInterface
    public String getConfig(String path) {
        return javaScriptInterfacePlatformUseCase.getConfig(path, "public");
    }

    @JavascriptInterface
    public String getConfig() {
        // Delegates to getConfigAll(), so a call with no path returns the whole "public" config
        // instead of a single entry.
        return getConfigAll();
    }

    @JavascriptInterface
    public String getConfigAll(String db) {
        return javaScriptInterfacePlatformUseCase.getConfigAll(db);
    }

    @JavascriptInterface
    public String getConfigAll() {
        return javaScriptInterfacePlatformUseCase.getConfigAll("public");
    }

    @JavascriptInterface
    public void setConfig(String path, String value) {
        javaScriptInterfacePlatformUseCase.setConfig(path, value);
    }

    @JavascriptInterface
    public void setConfig(String path) {
        javaScriptInterfacePlatformUseCase.setConfig(path);
    }

    @JavascriptInterface
    public void syncConfig(String data) {
        javaScriptInterfacePlatformUseCase.syncConfig(data);
    }

    @JavascriptInterface
    public void refresh() {
        // WebView methods must run on the main thread, so the reload is posted to the view's
        // handler instead of being called from the bridge thread.
        webView.getHandler().post(() -> webView.reload());
    }

    @JavascriptInterface
    public void returnToPlatform() {
        javaScriptInterfacePlatformUseCase.returnToPlatform();
    }

    public void setWebViewStatus(WebViewStatus webViewStatus) {
        this.webViewStatus = webViewStatus;
    }
}
