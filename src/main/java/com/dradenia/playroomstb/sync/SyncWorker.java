/*
 * Fetches the sync manifest from the configured URL and applies it, but only once the device has a
 * MAC identity. doWork first asks NetworkUseCase for a MAC and, if that is empty, waits on
 * DeviceIdentityRepository. It then reads the private config and blocks on the sync call, which
 * runs on the io scheduler. A missing identity, an interruption or a sync error returns retry;
 * otherwise the result is success.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SyncUseCase;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class SyncWorker extends Worker {

    private final PrivateConfigRepository privateConfigRepository;
    private final SyncUseCase syncUseCase;
    private final DeviceIdentityRepository identity;
    private final NetworkUseCase network;

    @AssistedInject
    public SyncWorker(@Assisted Context context, @Assisted WorkerParameters workerParams,
                      PrivateConfigRepository privateConfigRepository,
                      SyncUseCase syncUseCase,
                      DeviceIdentityRepository identity,
                      NetworkUseCase network) {
        super(context, workerParams);
        this.privateConfigRepository = privateConfigRepository;
        this.syncUseCase = syncUseCase;
        this.identity = identity;
        this.network = network;
    }

    @NonNull
    @Override
    public Result doWork() {
        // If the MAC identity is not available yet, defer with an explicit retry.
        try {
            // Because && short-circuits, the wait is skipped when the network already reports a
            // MAC, and the worker retries only when both sources are empty.
            if (network.getMacAddress().isEmpty() && identity.await(10_000L).isEmpty()) {
                Log.w("PlayroomIdentity", "Sync deferred until MAC identity is available");
                return Result.retry();
            }
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller after
            // retry is returned.
            Thread.currentThread().interrupt();
            return Result.retry();
        }

        PrivateConfig privateConfig = privateConfigRepository.getPrivateConfig();
        String url = privateConfig.getUrl();
        // Waits for the manifest and applies it on this thread, so the result reports the sync.
        AtomicBoolean failed = new AtomicBoolean();
        syncUseCase.sync(url).subscribeOn(Schedulers.io()).blockingSubscribe(sync -> {
            // The version comes from the config read before the sync, not from the manifest.
            int version = privateConfig.getVersion();
            syncUseCase.setManifest(url, sync, version);
        }, error -> {
            error.printStackTrace();
            // An AtomicBoolean is used because the lambda can capture only effectively final
            // locals; the flag carries the error to the return below.
            failed.set(true);
        });
        return failed.get() ? Result.retry() : Result.success();
    }

}
