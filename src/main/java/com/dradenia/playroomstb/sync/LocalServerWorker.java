/*
 * Checks whether a newer local server is published under the configured manager URL and, if so,
 * downloads it, sets it up and records the result in the private config. doWork calls load, which
 * reads the URL and the stored version. checkVersion then fetches the version file and calls
 * downloadLocalServer only when the use case reports a newer version. Both downloads use
 * blockingSubscribe, so they finish in order on the worker thread. Errors are printed and
 * swallowed, and doWork always returns success.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class LocalServerWorker extends Worker {

    private final PrivateConfigRepository privateConfigRepository;
    private final LocalServerUseCase localServerUseCase;

    @AssistedInject
    public LocalServerWorker(@Assisted Context context, @Assisted WorkerParameters workerParams, PrivateConfigRepository privateConfigRepository, LocalServerUseCase localServerUseCase) {
        super(context, workerParams);
        this.privateConfigRepository = privateConfigRepository;
        this.localServerUseCase = localServerUseCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        // The version check and the download it starts both finish on this thread before the result.
        load();
        return Result.success();
    }

    private void load(){
        // A stored config is required, because its URL and version are read from it directly.
        PrivateConfig privateConfig = privateConfigRepository.getPrivateConfig();
        checkVersion(
                privateConfig.getUrl(),
                privateConfig.getLocalServerVersion()
        );
    }

    private void checkVersion(final String managerUrl, final String currentVersion){
        String versionFileUrl = localServerUseCase.getLocalServerVersionFileUrl(managerUrl);
        // A request that gets no response within 10 seconds ends in the error handler, which only
        // prints the error, so the update check is skipped for this run.
        localServerUseCase.downloadFile(versionFileUrl)
                .subscribeOn(Schedulers.single())
                .timeout(10, TimeUnit.SECONDS)
                .blockingSubscribe(
                        response -> {
                            // If reading the body throws, version stays null and is still passed
                            // on, so isThereNewLocalServer decides what a null version means.
                            String version = null;
                            try {
                                // The body is trimmed, so a version file containing "1.4" followed
                                // by a newline compares as "1.4".
                                version = response.string().trim();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            boolean isThereNewLocalServer = localServerUseCase.isThereNewLocalServer(currentVersion, version);
                            if(isThereNewLocalServer){
                                // The trimmed remote version is passed along so it can be stored
                                // once setup succeeds.
                                downloadLocalServer(managerUrl, version);
                            }
                        },
                        error -> error.printStackTrace()
                );
    }

    private void downloadLocalServer(final String managerUrl, final String version){
        String localServerUrl = localServerUseCase.getLocalServerZipUrl(managerUrl);
        localServerUseCase.downloadFile(localServerUrl)
                .subscribeOn(Schedulers.single())
                .timeout(10, TimeUnit.SECONDS)
                .blockingSubscribe(
                        response -> {
                            // A failed write removes the temporary directory, and a successful
                            // write leads to setup and a version update.
                            boolean downloadResult = localServerUseCase.writeFileToDisk(response);
                            String downloadedVersion = version;
                            if(downloadResult){
                                boolean setupResult = localServerUseCase.setUp();
                                // When setup fails, the stored version is set to null rather than
                                // left at its previous value.
                                if(!setupResult)
                                    downloadedVersion = null;
                                privateConfigRepository.updateLocalServerVersion(downloadedVersion);
                            }
                            else{
                                // This cleanup runs only when the write fails, not when setup
                                // fails.
                                localServerUseCase.deleteDirectory(new File(localServerUseCase.getTmpDirectory()));
                            }
                        },
                        error -> error.printStackTrace()
                );
    }

}
