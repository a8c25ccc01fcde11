/*
 * Handles pending package removals first, then takes the first queued install command, downloads
 * its APK and starts an install session. doWork runs the delete check before the install check and
 * processes at most one install command per run. The download is asynchronous on RxJava
 * schedulers, so doWork returns success before the download or install finishes. Progress and
 * failure are reported through sendInstallationAction, and the failure paths also call onFinish.
 */
package com.dradenia.playroomstb.sync;

import android.content.Context;
import android.content.pm.PackageInstaller;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dradenia.playroomstb.core.database.entity.InstallCommand;
import com.dradenia.playroomstb.core.domain.usecase.DeletePackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallCommandUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallPackageUseCase;
import com.dradenia.playroomstb.core.utilities.PackageInstallerConst;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class ApplicationUpdateWorker
    extends Worker
{

    private final InstallCommandUseCase installCommandUseCase;
    private final InstallPackageUseCase installPackageUseCase;
    private final DeletePackageUseCase deletePackageUseCase;

    @AssistedInject
    public ApplicationUpdateWorker(@Assisted Context context, @Assisted WorkerParameters workerParams, InstallCommandUseCase installCommandUseCase, InstallPackageUseCase installPackageUseCase, DeletePackageUseCase deletePackageUseCase) {
        super(context, workerParams);
        this.installCommandUseCase = installCommandUseCase;
        this.installPackageUseCase = installPackageUseCase;
        this.deletePackageUseCase = deletePackageUseCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Removals are handled before installs on every run.
        checkDeletedPackageRequests();
        checkInstalledPackageRequests();
        return Result.success();
    }

    private void checkDeletedPackageRequests(){
        boolean packageDeleteResult = deletePackageUseCase.isThereRequest();
        if(packageDeleteResult)
            deletePackageUseCase.deletePackages();
    }

    private void checkInstalledPackageRequests(){
        boolean commandResult = installCommandUseCase.isThereRequest();
        if(commandResult){
            // Only the first queued command is processed here, so any later commands wait for
            // another run.
            InstallCommand command = installCommandUseCase.getFirstCommand();
            downloadApk(command);
            // This runs as soon as downloadApk returns, which happens once the subscription is set
            // up, so the command leaves the queue whether or not the download later succeeds.
            installCommandUseCase.deleteExecutedCommand(command);
        }
    }

    private void downloadApk(final InstallCommand installCommand){
        String url = installCommand.getUrl();
        // Subscribes on the single scheduler and handles results on the computation pool.
        // doOnSubscribe sends the downloading status with the command name, and a response that
        // takes longer than 10 seconds goes to the error handler as a timeout.
        installPackageUseCase.downloadApk(url)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.computation())
                .timeout(10, TimeUnit.SECONDS)
                .doOnSubscribe(subscription -> installPackageUseCase.sendInstallationAction(PackageInstallerConst.STATUS_DOWNLOADING, installCommand.getName()))
                .subscribe(response -> installApk(installCommand, response), error -> {
                    error.printStackTrace();
                    // The failure status carries no package name, unlike the downloading and
                    // installing statuses.
                    installPackageUseCase.sendInstallationAction(PackageInstaller.STATUS_FAILURE);
                    installPackageUseCase.onFinish();
                });
    }

    private void installApk(final InstallCommand installCommand, final ResponseBody responseBody){
        // The boolean from writeFileToDisk chooses between starting the install session and
        // reporting failure.
        boolean downloadSuccess = installPackageUseCase.writeFileToDisk(responseBody);

        if(downloadSuccess){
            installPackageUseCase.sendInstallationAction(PackageInstallerConst.STATUS_INSTALLING, installCommand.getName());
            installPackageUseCase.createInstallSession();
        }
        else{
            // In this class, onFinish is called only on the failure paths.
            installPackageUseCase.sendInstallationAction(PackageInstaller.STATUS_FAILURE);
            installPackageUseCase.onFinish();
        }
    }

}
