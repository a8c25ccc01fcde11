/*
 * Queues package removals in a repository and runs them through the platform PackageInstaller.
 * setCommand checks permission, stores the package name once, then drains the whole queue. Each
 * queued command goes to uninstall and is then removed from the queue, whether or not the call
 * threw. Results reach listeners as broadcasts of the deleted action, either from the installer
 * through the shared PendingIntent or straight from the catch block.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.dradenia.playroomstb.core.data.repository.DeleteCommandRepository;
import com.dradenia.playroomstb.core.database.entity.DeleteCommand;
import com.dradenia.playroomstb.core.utilities.PackageInstallerConst;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeletePackageUseCase {

    private final Context context;
    private final DeleteCommandRepository deleteCommandRepository;
    private final InitializationUseCase initializationUseCase;
    private final PendingIntent sender;
    private final PackageInstaller packageInstaller;
    private Intent intentDelete;

    @Inject
    public DeletePackageUseCase(
            Context context,
            DeleteCommandRepository deleteCommandRepository,
            InitializationUseCase initializationUseCase,
            PackageInstaller packageInstaller
    ) {
        this.context = context;
        this.deleteCommandRepository = deleteCommandRepository;
        this.initializationUseCase = initializationUseCase;
        this.packageInstaller = packageInstaller;
        intentDelete = new Intent(PackageInstallerConst.PACKAGE_DELETED_ACTION);
        // Created once around intentDelete, so every uninstall in this instance reports back on
        // the same broadcast action.
        sender = PendingIntent.getBroadcast(context, 0, intentDelete, 0);
    }

    /**
     * Returns without queuing anything when the permission check fails, so nothing is kept for a
     * later run.
     */
    public void setCommand(String packageName) {
        if (!initializationUseCase.checkPermission()) {
            return;
        }

        addCommand(packageName);
        // Drains every pending command, including ones queued by earlier calls, not just this
        // package.
        deletePackages();
    }

    private void addCommand(String packageName) {
        // Skips the insert when a request for this name is already stored, so repeated calls do
        // not queue duplicates.
        if (deleteCommandRepository.sameCommandRequest(packageName)) {
            return;
        }

        deleteCommandRepository.addDeleteCommand(packageName);
    }

    public void deletePackages() {
        List<DeleteCommand> deleteCommandList = deleteCommandRepository.getDeleteCommandList();

        for (DeleteCommand deleteCommand : deleteCommandList) {
            try {
                // Uninstall only starts the removal; its outcome arrives later through the
                // PendingIntent's intent sender.
                packageInstaller.uninstall(deleteCommand.getPackageName(), sender.getIntentSender());
            } catch (Exception e) {
                e.printStackTrace();
                // The failure status goes on the same intent the PendingIntent wraps and is
                // broadcast at once, so listeners learn that uninstall threw.
                intentDelete.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                context.sendBroadcast(intentDelete);
            }

            // Runs after the try, so a command leaves the queue even when uninstall failed; it is
            // not retried.
            deleteExecutedCommand(deleteCommand);
        }
    }

    public boolean isThereRequest() {
        return deleteCommandRepository.deleteRequest();
    }

    private void deleteExecutedCommand(DeleteCommand deleteCommand) {
        deleteCommandRepository.deletePackageDeleteCommand(deleteCommand.getId());
    }

}
