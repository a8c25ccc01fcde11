/*
 * Wraps InstallCommandDataSource to list, look up, queue and remove stored install commands. Count
 * queries come back as booleans. Lookups return either all commands, one command by package, or
 * the first stored one. The class has no @Singleton, so each injection gets a new wrapper.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.InstallCommandDataSource;
import com.dradenia.playroomstb.core.database.entity.InstallCommand;

import java.util.List;

import javax.inject.Inject;

public class InstallCommandRepository {
    private final InstallCommandDataSource installCommandDataSource;

    @Inject
    public InstallCommandRepository(InstallCommandDataSource installCommandDataSource) {
        this.installCommandDataSource = installCommandDataSource;
    }

    public List<InstallCommand> getInstallCommandList() {
        return installCommandDataSource.getCommands();
    }

    /**
     * Returns what the data source finds for this package name.
     */
    public InstallCommand getInstallCommand(String packageName) {
        return installCommandDataSource.getCommand(packageName);
    }

    /**
     * True when any install command is stored.
     */
    public boolean isThereRequest() {
        return installCommandDataSource.getCommandCount() > 0;
    }

    public boolean sameCommandRequest(String packageName) {
        return installCommandDataSource.getSelectedCommandCount(packageName) > 0;
    }

    /**
     * The data source's query decides which stored row counts as first.
     */
    public InstallCommand getFirstCommand(){
        return installCommandDataSource.getFirstCommand();
    }

    /**
     * Unlike the delete repository, this takes a ready-built entity, so the caller fills in all of
     * its fields.
     */
    public void addInstallCommand(InstallCommand installCommandEntity) {
        installCommandDataSource.insert(installCommandEntity);
    }

    public void deleteInstallCommand(int id) {
        installCommandDataSource.delete(id);
    }
}
