/*
 * Forwards only the create event of the observed lifecycle to LifecycleEventUseCase; the other
 * DefaultLifecycleObserver callbacks keep their empty defaults.
 */
package com.dradenia.playroomstb.core.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dradenia.playroomstb.core.domain.usecase.LifecycleEventUseCase;

import javax.inject.Inject;

/**
 * Observes the process lifecycle (ProcessLifecycleOwner) and hands its events to
 * LifecycleEventUseCase.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    private final LifecycleEventUseCase lifecycleEventUseCase;

    @Inject
    public AppLifecycleObserver(Context context, LifecycleEventUseCase lifecycleEventUseCase) {
        this.lifecycleEventUseCase = lifecycleEventUseCase;
    }

    /**
     * Called once each time the owner is created; for the process owner that is once per process.
     * The owner argument is not read.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        lifecycleEventUseCase.onCreate();
    }
}
