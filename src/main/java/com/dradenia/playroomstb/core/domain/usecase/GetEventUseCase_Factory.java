/*
 * Hands Dagger a new GetEventUseCase on every get(), built with whatever UtilityUseCase the stored
 * provider returns at that moment. newInstance does the same from a ready value, without a
 * provider.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventUseCase_Factory implements Factory<GetEventUseCase> {
  private final Provider<UtilityUseCase> utilityUseCaseProvider;

  public GetEventUseCase_Factory(Provider<UtilityUseCase> utilityUseCaseProvider) {
    this.utilityUseCaseProvider = utilityUseCaseProvider;
  }

  @Override
  public GetEventUseCase get() {
    return newInstance(utilityUseCaseProvider.get());
  }

  public static GetEventUseCase_Factory create(Provider<UtilityUseCase> utilityUseCaseProvider) {
    return new GetEventUseCase_Factory(utilityUseCaseProvider);
  }

  public static GetEventUseCase newInstance(UtilityUseCase utilityUseCase) {
    return new GetEventUseCase(utilityUseCase);
  }
}
