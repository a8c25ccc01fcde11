/*
 * Implements the assisted factory by passing the Context and WorkerParameters to
 * ApplicationUpdateWorker_Factory, which supplies the three injected use cases.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ApplicationUpdateWorker_AssistedFactory_Impl implements ApplicationUpdateWorker_AssistedFactory {
  private final ApplicationUpdateWorker_Factory delegateFactory;

  ApplicationUpdateWorker_AssistedFactory_Impl(ApplicationUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApplicationUpdateWorker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker, and the use cases are fetched from the providers each time.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<ApplicationUpdateWorker_AssistedFactory> create(
      ApplicationUpdateWorker_Factory delegateFactory) {
    // The returned provider always hands out this one factory instance.
    return InstanceFactory.create(new ApplicationUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
