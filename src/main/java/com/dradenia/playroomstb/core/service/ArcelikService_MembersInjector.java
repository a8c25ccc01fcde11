/*
 * Fills the identity repository field and the context field of an ArcelikService from two
 * providers, identity first and then context.
 */
package com.dradenia.playroomstb.core.service;

import android.content.Context;

import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArcelikService_MembersInjector implements MembersInjector<ArcelikService> {
  private final Provider<DeviceIdentityRepository> identityProvider;

  private final Provider<Context> contextProvider;

  public ArcelikService_MembersInjector(Provider<DeviceIdentityRepository> identityProvider,
      Provider<Context> contextProvider) {
    this.identityProvider = identityProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArcelikService> create(
      Provider<DeviceIdentityRepository> identityProvider, Provider<Context> contextProvider) {
    return new ArcelikService_MembersInjector(identityProvider, contextProvider);
  }

  /**
   * Fetches one value from each provider on every call and assigns it directly; the static inject
   * methods can also set a single field, which works because both fields are package-private in
   * this package.
   */
  @Override
  public void injectMembers(ArcelikService instance) {
    injectIdentity(instance, identityProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectIdentity(ArcelikService instance, DeviceIdentityRepository identity) {
    instance.identity = identity;
  }

  public static void injectContext(ArcelikService instance, Context context) {
    instance.context = context;
  }
}
