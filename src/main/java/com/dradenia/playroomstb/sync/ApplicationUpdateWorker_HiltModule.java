/*
 * Registers ApplicationUpdateWorker's assisted factory in the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.dradenia.playroomstb.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ApplicationUpdateWorker.class
)
public interface ApplicationUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradenia.playroomstb.sync.ApplicationUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ApplicationUpdateWorker_AssistedFactory factory);
}
