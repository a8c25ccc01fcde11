/*
 * Declares the factory that builds LocalServerWorker from the assisted Context and
 * WorkerParameters.
 */
package com.dradenia.playroomstb.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocalServerWorker_AssistedFactory extends WorkerAssistedFactory<LocalServerWorker> {
}
