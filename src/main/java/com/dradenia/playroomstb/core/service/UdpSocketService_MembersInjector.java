/*
 * Fills the two @Inject fields of a UdpSocketService from Dagger providers. The constructor or
 * create stores the providers. injectMembers gets the Context first, then the repository, and
 * passes each to a static setter that assigns the package-private field directly.
 */
package com.dradenia.playroomstb.core.service;

import android.content.Context;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UdpSocketService_MembersInjector implements MembersInjector<UdpSocketService> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public UdpSocketService_MembersInjector(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<UdpSocketService> create(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new UdpSocketService_MembersInjector(contextProvider, dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(UdpSocketService instance) {
    // The providers are asked on every injectMembers call; their scoping decides whether repeated
    // calls return the same objects.
    injectContext(instance, contextProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dradenia.playroomstb.core.service.UdpSocketService.context")
  public static void injectContext(UdpSocketService instance, Context context) {
    instance.context = context;
  }

  /**
   * The string records the exact field this setter assigns and must change if that field is
   * renamed.
   */
  @InjectedFieldSignature("com.dradenia.playroomstb.core.service.UdpSocketService.dataStoreRepository")
  public static void injectDataStoreRepository(UdpSocketService instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
