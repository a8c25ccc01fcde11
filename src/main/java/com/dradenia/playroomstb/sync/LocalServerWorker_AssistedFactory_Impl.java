/*
 * Implements the assisted factory by forwarding the Context and WorkerParameters to
 * LocalServerWorker_Factory, which adds the repository and the use case.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocalServerWorker_AssistedFactory_Impl implements LocalServerWorker_AssistedFactory {
  private final LocalServerWorker_Factory delegateFactory;

  LocalServerWorker_AssistedFactory_Impl(LocalServerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalServerWorker create(Context context, WorkerParameters workerParams) {
    // A new worker is built on every call.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<LocalServerWorker_AssistedFactory> create(
      LocalServerWorker_Factory delegateFactory) {
    // The returned provider always hands out this single factory instance.
    return InstanceFactory.create(new LocalServerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
