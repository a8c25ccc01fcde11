/*
 * Fills the two @Inject fields of a TcpSocketService from Dagger providers. create or the
 * constructor keeps the providers; injectMembers calls get on each and hands the results to the
 * static setters. Those setters write the package-private fields directly, so the fields must stay
 * non-private.
 */
package com.dradenia.playroomstb.core.service;

import android.content.Context;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TcpSocketService_MembersInjector implements MembersInjector<TcpSocketService> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public TcpSocketService_MembersInjector(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<TcpSocketService> create(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new TcpSocketService_MembersInjector(contextProvider, dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(TcpSocketService instance) {
    // Each injectMembers call asks the providers again; whether the same objects come back depends
    // on how the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  /**
   * The string records which field this setter writes and must keep matching that field's full
   * name.
   */
  @InjectedFieldSignature("com.dradenia.playroomstb.core.service.TcpSocketService.context")
  public static void injectContext(TcpSocketService instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.dradenia.playroomstb.core.service.TcpSocketService.dataStoreRepository")
  public static void injectDataStoreRepository(TcpSocketService instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
