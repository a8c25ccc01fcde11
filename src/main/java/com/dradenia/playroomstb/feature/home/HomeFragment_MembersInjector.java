/*
 * Fills a HomeFragment's five injected fields, using one Provider for each. The constructor, or
 * create, stores the providers. injectMembers then asks each provider for a value and assigns it
 * through the matching static setter. The setters write the package-private fields directly, which
 * needs this class in the same package as the fragment.
 */
package com.dradenia.playroomstb.feature.home;

import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that returns a new or a shared instance depends on the binding's scope.
   */
  private final Provider<DeviceIdentityRepository> identityProvider;

  private final Provider<NetworkUseCase> identityNetworkProvider;

  private final Provider<WebView> webViewProvider;

  private final Provider<PlaymorePlayer> playmorePlayerProvider;

  private final Provider<PlaymoreVLCPlayer> playmoreVLCPlayerProvider;

  public HomeFragment_MembersInjector(Provider<DeviceIdentityRepository> identityProvider,
      Provider<NetworkUseCase> identityNetworkProvider, Provider<WebView> webViewProvider,
      Provider<PlaymorePlayer> playmorePlayerProvider,
      Provider<PlaymoreVLCPlayer> playmoreVLCPlayerProvider) {
    this.identityProvider = identityProvider;
    this.identityNetworkProvider = identityNetworkProvider;
    this.webViewProvider = webViewProvider;
    this.playmorePlayerProvider = playmorePlayerProvider;
    this.playmoreVLCPlayerProvider = playmoreVLCPlayerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DeviceIdentityRepository> identityProvider,
      Provider<NetworkUseCase> identityNetworkProvider, Provider<WebView> webViewProvider,
      Provider<PlaymorePlayer> playmorePlayerProvider,
      Provider<PlaymoreVLCPlayer> playmoreVLCPlayerProvider) {
    // Does the same as the constructor. The argument order matches the order of the fields.
    return new HomeFragment_MembersInjector(identityProvider, identityNetworkProvider, webViewProvider, playmorePlayerProvider, playmoreVLCPlayerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are assigned in declaration order. If a provider throws, the fields after it stay
    // unset.
    injectIdentity(instance, identityProvider.get());
    injectIdentityNetwork(instance, identityNetworkProvider.get());
    injectWebView(instance, webViewProvider.get());
    injectPlaymorePlayer(instance, playmorePlayerProvider.get());
    injectPlaymoreVLCPlayer(instance, playmoreVLCPlayerProvider.get());
  }

  /**
   * Each setter assigns one field and can be used on its own, without the providers.
   */
  public static void injectIdentity(HomeFragment instance, DeviceIdentityRepository identity) {
    instance.identity = identity;
  }

  public static void injectIdentityNetwork(HomeFragment instance, NetworkUseCase identityNetwork) {
    instance.identityNetwork = identityNetwork;
  }

  public static void injectWebView(HomeFragment instance, WebView webView) {
    instance.webView = webView;
  }

  public static void injectPlaymorePlayer(HomeFragment instance, PlaymorePlayer playmorePlayer) {
    instance.playmorePlayer = playmorePlayer;
  }

  public static void injectPlaymoreVLCPlayer(HomeFragment instance,
      PlaymoreVLCPlayer playmoreVLCPlayer) {
    instance.playmoreVLCPlayer = playmoreVLCPlayer;
  }
}
