/*
 * Stores install commands, keyed by package name, through InstallCommandRepository. setCommand
 * inserts a new command, or updates the stored one when the package already has a request. The
 * remaining methods let a consumer check for a stored request, read the first command and delete a
 * command by its id.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.InstallCommandRepository;
import com.dradenia.playroomstb.core.database.entity.InstallCommand;

import javax.inject.Inject;

public class InstallCommandUseCase {
    private final InstallCommandRepository installCommandRepository;

    @Inject
    public InstallCommandUseCase(InstallCommandRepository installCommandRepository) {
        this.installCommandRepository = installCommandRepository;
    }

    public void setCommand(String button, String packageName, String url, String versionName){
        addCommand(button, packageName, url, versionName);
    }

    private void addCommand(String button, String packageName, String url, String versionName) {
        // Keeps at most one command per package: a repeat request for the same package rewrites
        // the stored entry instead of adding a second one.
        if(!installCommandRepository.sameCommandRequest(packageName)) {
            InstallCommand command = new InstallCommand(button, packageName, url, versionName);
            installCommandRepository.addInstallCommand(command);
        } else
            updateInstallCommand(button, packageName, url, versionName);
    }

    private void updateInstallCommand(String button, String packageName, String url, String versionName) {
        InstallCommand commandEntity = installCommandRepository.getInstallCommand(packageName);
        commandEntity.name = button;
        commandEntity.url = url;
        commandEntity.versionName = versionName;
        // The existing entity is saved again with its changed fields rather than replaced by a new
        // one, so its id is unchanged.
        installCommandRepository.addInstallCommand(commandEntity);
    }

    public boolean isThereRequest(){
        return installCommandRepository.isThereRequest();
    }

    public InstallCommand getFirstCommand() {
        return installCommandRepository.getFirstCommand();
    }

    public void deleteExecutedCommand(InstallCommand installCommandEntity){
        // A null argument is ignored rather than passed on to the repository.
        if(installCommandEntity != null)
            installCommandRepository.deleteInstallCommand(installCommandEntity.getId());
    }
}
