/*
 * When the page calls init, defines a global playmore object that groups the page objects _media,
 * _vlc, _device and _platform. The script runs as a javascript: URL posted to the main thread.
 */
package com.dradenia.playroomstb.core.webview.javascriptinterface;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JavaScriptInterfacePlaymore {
    private final WebView webView;

    public JavaScriptInterfacePlaymore(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void init() {
        String script = "var playmore={" +
                "media:_media," +
                "vlc:_vlc," +
                "device:_device," +
                "platform:_platform}";
        webView.getHandler().post(() -> webView.loadUrl("javascript:" + script));
    }
}
