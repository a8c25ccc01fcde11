package com.dradenia.playroomstb.core.webview;

import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewClient_Factory implements Factory<WebViewClient> {
  private final Provider<WebViewUseCase> webViewUseCaseProvider;

  public WebViewClient_Factory(Provider<WebViewUseCase> webViewUseCaseProvider) {
    this.webViewUseCaseProvider = webViewUseCaseProvider;
  }

  @Override
  public WebViewClient get() {
    return newInstance(webViewUseCaseProvider.get());
  }

  public static WebViewClient_Factory create(Provider<WebViewUseCase> webViewUseCaseProvider) {
    return new WebViewClient_Factory(webViewUseCaseProvider);
  }

  public static WebViewClient newInstance(WebViewUseCase webViewUseCase) {
    return new WebViewClient(webViewUseCase);
  }
}
