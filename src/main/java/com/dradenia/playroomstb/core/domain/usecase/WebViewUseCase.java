/*
 * Prepares the WebView that hosts the web interface. It configures settings and cookies, builds
 * javascript: URLs that raise custom DOM events for player events and remote keys, serves
 * $PLAYMORE paths from the app assets, and appends a device identity to the user agent.
 * setWebSettings calls refreshIdentity, which can run again later without stacking suffixes. The
 * Application supplies the assets, and DeviceUseCase supplies the MAC address for the identity.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.Application;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dradenia.playroomstb.core.model.WebViewStatus;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebViewUseCase {

    private final Application application;
    private final DeviceUseCase deviceUseCase;

    @Inject
    public WebViewUseCase(Application application, DeviceUseCase deviceUseCase) {
        this.application = application;
        this.deviceUseCase = deviceUseCase;
    }

    /**
     * The event text is inserted unquoted as the detail value, so it has to be a valid JavaScript
     * expression, such as a JSON object literal.
     */
    public String getEventUrl(String event) {
        return "javascript:document.dispatchEvent(new CustomEvent('stbEvent', { detail: " + event + " }));";
    }

    /**
     * Keys go out as CustomEvents named keydown whose detail is the numeric code, not as native
     * KeyboardEvents.
     */
    public String getKeyDownUrl(int key) {
        return "javascript:document.dispatchEvent(new CustomEvent('keydown', { detail: " + key + " }));";
    }

    public String getKeyUpUrl(int key) {
        return "javascript:document.dispatchEvent(new CustomEvent('keyup', { detail: " + key + " }));";
    }

    public WebViewStatus status(String url, String title) {
        WebViewStatus status = new WebViewStatus();
        status.setUrl(url);
        status.setTitle(title);
        return status;
    }

    public void setWebSettings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        // The local web app (a file:// page) reads its own files; other origins stay behind CORS.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // With LOAD_NO_CACHE, pages are always loaded from the network, so changed page files show
        // up on the next load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        refreshIdentity(webSettings);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.allowFileSchemeCookies();
        WebView.setWebContentsDebuggingEnabled(true);
    }

    /**
     * Any URL containing $PLAYMORE is answered with the asset at the path after '/$PLAYMORE/',
     * always typed as JavaScript in UTF-8. If the asset cannot be opened, the default response is
     * returned.
     */
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request, WebResourceResponse defaultValue) {
        WebResourceResponse response = defaultValue;
        String url = request.getUrl().toString();
        if (url != null) {
            // requests under /$PLAYMORE/ are served from the app assets
            if (url.contains("$PLAYMORE")) {
                String[] parts = url.split("/\\$PLAYMORE/");
                String asset = parts[1];
                try {
                    response = new WebResourceResponse("application/javascript", "UTF8", application.getAssets().open(asset));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Cuts any earlier " PlaymoreTV(" suffix before appending a fresh one, so repeated calls keep
     * a single copy. The suffix carries the brand, the Android release and the MAC from
     * DeviceUseCase.
     */
    public void refreshIdentity(WebSettings webSettings) {
        String userAgent = webSettings.getUserAgentString();
        int index = userAgent.indexOf(" PlaymoreTV(");
        if (index >= 0) userAgent = userAgent.substring(0, index);
        webSettings.setUserAgentString(userAgent + getCustomUserAgent());
    }

    private String getCustomUserAgent() {
        return " PlaymoreTV(Version/3.0.3; Model/" + Build.BRAND + "; Android/" + Build.VERSION.RELEASE + "; ATV; MAC/" + deviceUseCase.getMacAddress();
    }
}
