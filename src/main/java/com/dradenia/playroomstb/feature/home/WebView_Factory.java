/*
 * Builds the home-screen WebView for Dagger from seven dependencies: the Application, a
 * WebViewClient, a WebViewUseCase and four JavaScript-interface use cases. Each dependency is held
 * as a Provider, and get() asks every provider for a value at the moment it is called. It then
 * passes the seven values to newInstance in a fixed order. create() wraps the providers in a new
 * factory, while newInstance builds a WebView directly from ready values, with no providers
 * involved.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;

import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceDeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceMediaUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfacePlatformUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceVLCMediaUseCase;
import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;
import com.dradenia.playroomstb.core.webview.WebViewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no WebView itself, and each get() call constructs a new one, so any scoping or reuse of
 * the instance is decided by whoever holds this factory.
 */
public final class WebView_Factory implements Factory<WebView> {
  /**
   * There is one Provider per WebView constructor argument, kept in the same order as those
   * arguments; values are drawn from them only in get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WebViewClient> webViewClientProvider;

  private final Provider<WebViewUseCase> webViewUseCaseProvider;

  private final Provider<JavaScriptInterfaceDeviceUseCase> javaScriptInterfaceDeviceUseCaseProvider;

  private final Provider<JavaScriptInterfaceMediaUseCase> javaScriptInterfaceMediaUseCaseProvider;

  private final Provider<JavaScriptInterfaceVLCMediaUseCase> javaScriptInterfaceVLCMediaUseCaseProvider;

  private final Provider<JavaScriptInterfacePlatformUseCase> javaScriptInterfacePlatformUseCaseProvider;

  public WebView_Factory(Provider<Application> applicationProvider,
      Provider<WebViewClient> webViewClientProvider,
      Provider<WebViewUseCase> webViewUseCaseProvider,
      Provider<JavaScriptInterfaceDeviceUseCase> javaScriptInterfaceDeviceUseCaseProvider,
      Provider<JavaScriptInterfaceMediaUseCase> javaScriptInterfaceMediaUseCaseProvider,
      Provider<JavaScriptInterfaceVLCMediaUseCase> javaScriptInterfaceVLCMediaUseCaseProvider,
      Provider<JavaScriptInterfacePlatformUseCase> javaScriptInterfacePlatformUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.webViewUseCaseProvider = webViewUseCaseProvider;
    this.javaScriptInterfaceDeviceUseCaseProvider = javaScriptInterfaceDeviceUseCaseProvider;
    this.javaScriptInterfaceMediaUseCaseProvider = javaScriptInterfaceMediaUseCaseProvider;
    this.javaScriptInterfaceVLCMediaUseCaseProvider = javaScriptInterfaceVLCMediaUseCaseProvider;
    this.javaScriptInterfacePlatformUseCaseProvider = javaScriptInterfacePlatformUseCaseProvider;
  }

  @Override
  public WebView get() {
    // Providers are queried left to right in argument order; if one of them throws, no WebView is
    // built and the exception reaches the caller.
    return newInstance(applicationProvider.get(), webViewClientProvider.get(), webViewUseCaseProvider.get(), javaScriptInterfaceDeviceUseCaseProvider.get(), javaScriptInterfaceMediaUseCaseProvider.get(), javaScriptInterfaceVLCMediaUseCaseProvider.get(), javaScriptInterfacePlatformUseCaseProvider.get());
  }

  public static WebView_Factory create(Provider<Application> applicationProvider,
      Provider<WebViewClient> webViewClientProvider,
      Provider<WebViewUseCase> webViewUseCaseProvider,
      Provider<JavaScriptInterfaceDeviceUseCase> javaScriptInterfaceDeviceUseCaseProvider,
      Provider<JavaScriptInterfaceMediaUseCase> javaScriptInterfaceMediaUseCaseProvider,
      Provider<JavaScriptInterfaceVLCMediaUseCase> javaScriptInterfaceVLCMediaUseCaseProvider,
      Provider<JavaScriptInterfacePlatformUseCase> javaScriptInterfacePlatformUseCaseProvider) {
    return new WebView_Factory(applicationProvider, webViewClientProvider, webViewUseCaseProvider, javaScriptInterfaceDeviceUseCaseProvider, javaScriptInterfaceMediaUseCaseProvider, javaScriptInterfaceVLCMediaUseCaseProvider, javaScriptInterfacePlatformUseCaseProvider);
  }

  /**
   * Used by get(), and callable on its own to build a WebView from values already at hand; it adds
   * no checks, so null arguments go straight to the WebView constructor.
   */
  public static WebView newInstance(Application application, WebViewClient webViewClient,
      WebViewUseCase webViewUseCase,
      JavaScriptInterfaceDeviceUseCase javaScriptInterfaceDeviceUseCase,
      JavaScriptInterfaceMediaUseCase javaScriptInterfaceMediaUseCase,
      JavaScriptInterfaceVLCMediaUseCase javaScriptInterfaceVLCMediaUseCase,
      JavaScriptInterfacePlatformUseCase javaScriptInterfacePlatformUseCase) {
    return new WebView(application, webViewClient, webViewUseCase, javaScriptInterfaceDeviceUseCase, javaScriptInterfaceMediaUseCase, javaScriptInterfaceVLCMediaUseCase, javaScriptInterfacePlatformUseCase);
  }
}
