/*
 * Declares the factory that builds SyncWorker from the assisted Context and WorkerParameters.
 */
package com.dradenia.playroomstb.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
}
