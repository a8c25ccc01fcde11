/*
 * Declares the factory that builds ApplicationUpdateWorker from the assisted Context and
 * WorkerParameters.
 */
package com.dradenia.playroomstb.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ApplicationUpdateWorker_AssistedFactory extends WorkerAssistedFactory<ApplicationUpdateWorker> {
}
