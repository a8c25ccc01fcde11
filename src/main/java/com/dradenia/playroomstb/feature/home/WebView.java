/*
 * Wraps one android.webkit.WebView, shared as a singleton, and connects it to the rest of the app.
 * setWebView tears down any previous view and then sets layout, applies settings through
 * WebViewUseCase and installs the injected WebViewClient. Last, it registers five JavaScript
 * bridge objects, and the media and VLC bridges drive the two player singletons passed in. restore
 * wipes history, cache and storage, and destroy releases the view. refreshIdentity, restore and
 * destroy all read the webView field, so each must follow a setWebView call.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;
import android.graphics.Color;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;

import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceDeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceMediaUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfacePlatformUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceVLCMediaUseCase;
import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.webview.WebViewClient;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceDevice;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceMedia;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceMediaProxy;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfacePlatform;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfacePlaymore;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceVLC;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceVLCProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebView {

    private final Application application;
    private final WebViewClient webViewClient;
    private final WebViewUseCase webViewUseCase;
    private final JavaScriptInterfaceDeviceUseCase javaScriptInterfaceDeviceUseCase;
    private final JavaScriptInterfaceMediaUseCase javaScriptInterfaceMediaUseCase;
    private final JavaScriptInterfaceVLCMediaUseCase javaScriptInterfaceVLCMediaUseCase;
    private final JavaScriptInterfacePlatformUseCase javaScriptInterfacePlatformUseCase;
    /**
     * Stays null until setWebView and again after destroy. The four bridge fields below are
     * replaced on each setWebView but are not cleared by destroy.
     */
    private android.webkit.WebView webView;
    private JavaScriptInterfaceDevice javaScriptInterfaceDevice;
    private JavaScriptInterfaceMedia javaScriptInterfaceMedia;
    private JavaScriptInterfaceVLC javaScriptInterfaceVLC;
    private JavaScriptInterfacePlatform javaScriptInterfacePlatform;

    @Inject
    public WebView(
            Application application,
            WebViewClient webViewClient,
            WebViewUseCase webViewUseCase,
            JavaScriptInterfaceDeviceUseCase javaScriptInterfaceDeviceUseCase,
            JavaScriptInterfaceMediaUseCase javaScriptInterfaceMediaUseCase,
            JavaScriptInterfaceVLCMediaUseCase javaScriptInterfaceVLCMediaUseCase,
            JavaScriptInterfacePlatformUseCase javaScriptInterfacePlatformUseCase
    ) {
        this.application = application;
        this.webViewClient = webViewClient;
        this.webViewUseCase = webViewUseCase;
        this.javaScriptInterfaceDeviceUseCase = javaScriptInterfaceDeviceUseCase;
        this.javaScriptInterfaceMediaUseCase = javaScriptInterfaceMediaUseCase;
        this.javaScriptInterfaceVLCMediaUseCase = javaScriptInterfaceVLCMediaUseCase;
        this.javaScriptInterfacePlatformUseCase = javaScriptInterfacePlatformUseCase;
    }

    public android.webkit.WebView getWebView() {
        return this.webView;
    }

    public JavaScriptInterfaceDevice getJavaScriptInterfaceDevice() {
        return this.javaScriptInterfaceDevice;
    }

    public JavaScriptInterfaceMedia getJavaScriptInterfaceMedia() {
        return this.javaScriptInterfaceMedia;
    }

    public JavaScriptInterfaceVLC getJavaScriptInterfaceVLC() {
        return this.javaScriptInterfaceVLC;
    }

    public JavaScriptInterfacePlatform getJavaScriptInterfacePlatform() {
        return this.javaScriptInterfacePlatform;
    }

    public WebViewClient getWebViewClient() {
        return this.webViewClient;
    }

    /**
     * Runs three steps in order: layout, then settings and client, then bridges. Objects added
     * with addJavascriptInterface become visible to JavaScript only after the page next loads, so
     * a page should be loaded after this call returns.
     */
    public void setWebView(
            android.webkit.WebView webView,
            PlaymorePlayer playmorePlayer,
            PlaymoreVLCPlayer playmoreVLCPlayer,
            MediaDisplayMetrics mediaDisplayMetrics
    ) {
        // Destroying the previous view first keeps it from staying alive with its bridges attached
        // once the field points at the new view.
        if (this.webView != null) {
            this.destroy();
        }

        this.webView = webView;

        this.setLayout();
        this.setWebViewSettings();
        this.setJavascriptInterfaces(playmorePlayer, playmoreVLCPlayer, mediaDisplayMetrics);
    }

    private void setLayout() {
        // The value is a percentage, so 100 shows the page at its natural scale.
        this.webView.setInitialScale(100);
        this.webView.setVisibility(android.view.View.VISIBLE);
        // Lets whatever is drawn behind the WebView show through wherever the page has no
        // background of its own.
        this.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setWebViewSettings() {
        final WebSettings webSettings = this.webView.getSettings();
        // This settings object belongs to the view, so whatever the use case changes on it applies
        // to this WebView directly.
        this.webViewUseCase.setWebSettings(webSettings);
        this.webView.setWebViewClient(this.webViewClient);
    }

    private void setJavascriptInterfaces(
            PlaymorePlayer playmorePlayer,
            PlaymoreVLCPlayer playmoreVLCPlayer,
            MediaDisplayMetrics mediaDisplayMetrics
    ) {
        // Every bridge is created anew for each view. The platform and playmore bridges receive
        // the view itself, while the media and VLC bridges receive the player singletons and the
        // display metrics.
        this.javaScriptInterfaceDevice = new JavaScriptInterfaceDevice(this.javaScriptInterfaceDeviceUseCase);
        this.javaScriptInterfacePlatform = new JavaScriptInterfacePlatform(this.webView, this.javaScriptInterfacePlatformUseCase);
        this.javaScriptInterfaceMedia = new JavaScriptInterfaceMedia(playmorePlayer, this.javaScriptInterfaceMediaUseCase, mediaDisplayMetrics);
        // JavaScript reaches the media and VLC bridges only through these wrapper objects. The
        // getters return the inner, unwrapped objects instead.
        final JavaScriptInterfaceMediaProxy javaScriptInterfaceMediaProxy = new JavaScriptInterfaceMediaProxy(javaScriptInterfaceMedia);
        this.javaScriptInterfaceVLC = new JavaScriptInterfaceVLC(playmoreVLCPlayer, this.javaScriptInterfaceVLCMediaUseCase, mediaDisplayMetrics);
        final JavaScriptInterfaceVLCProxy javaScriptInterfaceVLCProxy = new JavaScriptInterfaceVLCProxy(this.javaScriptInterfaceVLC);
        final JavaScriptInterfacePlaymore javaScriptInterfacePlaymore = new JavaScriptInterfacePlaymore(this.webView);

        // Each name becomes a global object the page can call, such as _device. Registering a name
        // that already exists replaces the earlier object.
        this.webView.addJavascriptInterface(this.javaScriptInterfaceDevice, "_device");
        this.webView.addJavascriptInterface(javaScriptInterfaceMediaProxy, "_media");
        this.webView.addJavascriptInterface(javaScriptInterfaceVLCProxy, "_vlc");
        this.webView.addJavascriptInterface(this.javaScriptInterfacePlatform, "_platform");
        this.webView.addJavascriptInterface(javaScriptInterfacePlaymore, "playmore");
    }

    public void refreshIdentity() {
        // Hands the current view's settings to the use case, so the view must already be set.
        this.webViewUseCase.refreshIdentity(this.webView.getSettings());
    }

    /**
     * clearCache(true) also removes files cached on disk. The two javascript: URLs run inside the
     * currently loaded page, so they clear storage only for that page's origin, while
     * WebStorage.deleteAllData clears web storage for every origin.
     */
    public void restore() {
        this.webView.clearHistory();
        this.webView.clearFormData();
        this.webView.clearCache(true);
        this.webView.clearMatches();
        // deleteDatabase returns false when no database has that name, and the result is ignored
        // here.
        this.application.deleteDatabase("webview.db");
        this.application.deleteDatabase("webviewCache.db");
        this.webView.loadUrl("javascript:localStorage.clear();\n");
        this.webView.loadUrl("javascript:sessionStorage.clear();\n");
        // Passing a null callback means the cookie removal runs asynchronously and nothing is
        // notified when it finishes.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }

    public void destroy() {
        // Child views are removed before the view is destroyed. Nulling the field means the next
        // setWebView skips its own teardown call.
        this.webView.removeAllViews();
        this.webView.destroy();
        this.webView = null;
    }
}
