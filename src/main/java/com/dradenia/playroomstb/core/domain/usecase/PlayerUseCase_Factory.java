/*
 * Dagger Factory that builds PlayerUseCase from two providers. get resolves both providers on each
 * call and hands the values to newInstance, which calls the constructor, so each get yields a new
 * object. create wraps the providers in a factory, and newInstance builds an instance from values
 * already at hand.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.Application;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerUseCase_Factory implements Factory<PlayerUseCase> {
  private final Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PlayerUseCase_Factory(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.privateConfigRepositoryProvider = privateConfigRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerUseCase get() {
    return newInstance(privateConfigRepositoryProvider.get(), applicationProvider.get());
  }

  public static PlayerUseCase_Factory create(
      Provider<PrivateConfigRepository> privateConfigRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PlayerUseCase_Factory(privateConfigRepositoryProvider, applicationProvider);
  }

  public static PlayerUseCase newInstance(PrivateConfigRepository privateConfigRepository,
      Application application) {
    return new PlayerUseCase(privateConfigRepository, application);
  }
}
