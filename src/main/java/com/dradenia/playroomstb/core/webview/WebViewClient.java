package com.dradenia.playroomstb.core.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;
import com.dradenia.playroomstb.core.model.WebViewStatus;

import javax.inject.Inject;

public class WebViewClient extends android.webkit.WebViewClient {
    private final SingleLiveEvent<WebViewStatus> _webViewStatus = new SingleLiveEvent<>();
    private final LiveData<WebViewStatus> webViewStatus = _webViewStatus;
    private final WebViewUseCase webViewUseCase;

    @Inject
    public WebViewClient(WebViewUseCase webViewUseCase) {
        this.webViewUseCase = webViewUseCase;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        WebViewStatus status = webViewUseCase.status(url, webView.getTitle());
        _webViewStatus.setValue(status);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        return webViewUseCase.shouldInterceptRequest(request, response);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public LiveData<WebViewStatus> webViewStatus() { return webViewStatus; }

}
