/*
 * Builds HomeViewModel objects for Dagger. The factory holds one Provider for each of the thirteen
 * constructor dependencies and does not call any of them until get() runs. Each get() asks every
 * provider for a value and hands the values to newInstance, which is the only place that calls the
 * HomeViewModel constructor. The static create method wraps a set of providers in a new factory.
 * The parameter order must match the HomeViewModel constructor in the factory constructor, create,
 * get and newInstance alike, or values of matching types would land in the wrong slots.
 */
package com.dradenia.playroomstb.feature.home;

import android.app.Application;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.domain.usecase.GetEventUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PlayerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.RemoteServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.VLCPlayerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;
import com.dradenia.playroomstb.core.player.PlaymorePlayerEventListener;
import com.dradenia.playroomstb.core.player.PlaymoreVLCPlayerEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field supplies exactly one constructor argument. The fields are final and set
   * once, so every view model this factory builds draws its dependencies from the same thirteen
   * providers.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PlaymorePlayerEventListener> playmorePlayerEventListenerProvider;

  private final Provider<PlaymoreVLCPlayerEventListener> playmoreVLCPlayerEventListenerProvider;

  private final Provider<RemoteServerUseCase> remoteServerUseCaseProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<LocalServerUseCase> localServerUseCaseProvider;

  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<GetEventUseCase> getEventUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<VLCPlayerUseCase> vlcPlayerUseCaseProvider;

  private final Provider<WebViewUseCase> webViewUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing yet. Building the factory is therefore cheap,
   * and any failure in a dependency surfaces later, when get() is called.
   */
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaymorePlayerEventListener> playmorePlayerEventListenerProvider,
      Provider<PlaymoreVLCPlayerEventListener> playmoreVLCPlayerEventListenerProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider, Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<VLCPlayerUseCase> vlcPlayerUseCaseProvider,
      Provider<WebViewUseCase> webViewUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.playmorePlayerEventListenerProvider = playmorePlayerEventListenerProvider;
    this.playmoreVLCPlayerEventListenerProvider = playmoreVLCPlayerEventListenerProvider;
    this.remoteServerUseCaseProvider = remoteServerUseCaseProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.localServerUseCaseProvider = localServerUseCaseProvider;
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.getEventUseCaseProvider = getEventUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.vlcPlayerUseCaseProvider = vlcPlayerUseCaseProvider;
    this.webViewUseCaseProvider = webViewUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order,
    // from Application through WebViewUseCase. If one of them throws, the later providers are not
    // asked and no HomeViewModel is constructed. How many HomeViewModel objects exist depends on
    // how often callers invoke get().
    return newInstance(applicationProvider.get(), playmorePlayerEventListenerProvider.get(), playmoreVLCPlayerEventListenerProvider.get(), remoteServerUseCaseProvider.get(), initializationUseCaseProvider.get(), networkUseCaseProvider.get(), localServerUseCaseProvider.get(), privateConfigRepositoryProvider.get(), getEventUseCaseProvider.get(), packageUseCaseProvider.get(), playerUseCaseProvider.get(), vlcPlayerUseCaseProvider.get(), webViewUseCaseProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same providers in
   * the same order. It gives callers a way to obtain a factory without using new.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlaymorePlayerEventListener> playmorePlayerEventListenerProvider,
      Provider<PlaymoreVLCPlayerEventListener> playmoreVLCPlayerEventListenerProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<LocalServerUseCase> localServerUseCaseProvider,
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider, Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<VLCPlayerUseCase> vlcPlayerUseCaseProvider,
      Provider<WebViewUseCase> webViewUseCaseProvider) {
    return new HomeViewModel_Factory(applicationProvider, playmorePlayerEventListenerProvider, playmoreVLCPlayerEventListenerProvider, remoteServerUseCaseProvider, initializationUseCaseProvider, networkUseCaseProvider, localServerUseCaseProvider, privateConfigRepositoryProvider, getEventUseCaseProvider, packageUseCaseProvider, playerUseCaseProvider, vlcPlayerUseCaseProvider, webViewUseCaseProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build a view model directly, skipping the
   * providers. get() also routes through here, so a change to the HomeViewModel constructor needs
   * a matching change only in this call and in the parameter lists.
   */
  public static HomeViewModel newInstance(Application application,
      PlaymorePlayerEventListener playmorePlayerEventListener,
      PlaymoreVLCPlayerEventListener playmoreVLCPlayerEventListener,
      RemoteServerUseCase remoteServerUseCase, InitializationUseCase initializationUseCase,
      NetworkUseCase networkUseCase, LocalServerUseCase localServerUseCase,
      PrivateConfigRepository privateConfigRepository, GetEventUseCase getEventUseCase,
      PackageUseCase packageUseCase, PlayerUseCase playerUseCase, VLCPlayerUseCase vlcPlayerUseCase,
      WebViewUseCase webViewUseCase) {
    return new HomeViewModel(application, playmorePlayerEventListener, playmoreVLCPlayerEventListener, remoteServerUseCase, initializationUseCase, networkUseCase, localServerUseCase, privateConfigRepository, getEventUseCase, packageUseCase, playerUseCase, vlcPlayerUseCase, webViewUseCase);
  }
}
