/*
 * Dagger factory that builds VLCPlayerUseCase from a provider of the config repository. The
 * provider is resolved inside get, so each call constructs a new instance. create wraps a
 * provider. newInstance is the direct constructor call for code that already holds a repository.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VLCPlayerUseCase_Factory implements Factory<VLCPlayerUseCase> {
  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  public VLCPlayerUseCase_Factory(Provider<PrivateConfigRepository> privateConfigRepositoryProvider) {
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
  }

  @Override
  public VLCPlayerUseCase get() {
    return newInstance(privateConfigRepositoryProvider.get());
  }

  public static VLCPlayerUseCase_Factory create(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider) {
    return new VLCPlayerUseCase_Factory(privateConfigRepositoryProvider);
  }

  public static VLCPlayerUseCase newInstance(PrivateConfigRepository privateConfigRepository) {
    return new VLCPlayerUseCase(privateConfigRepository);
  }
}
