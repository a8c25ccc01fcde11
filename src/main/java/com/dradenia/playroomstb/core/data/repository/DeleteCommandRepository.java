/*
 * Reads and writes stored package-delete commands through DeleteCommandDataSource and turns its
 * row counts into yes/no answers. The class has no @Singleton, so each injection builds a new
 * wrapper around whatever data source Dagger provides.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.database.DeleteCommandDataSource;
import com.dradenia.playroomstb.core.database.entity.DeleteCommand;

import java.util.List;

import javax.inject.Inject;

public class DeleteCommandRepository {
    private final DeleteCommandDataSource deleteCommandDataSource;

    @Inject
    public DeleteCommandRepository(DeleteCommandDataSource deleteCommandDataSource) {
        this.deleteCommandDataSource = deleteCommandDataSource;
    }

    public List<DeleteCommand> getDeleteCommandList() {
        return deleteCommandDataSource.getCommands();
    }

    public boolean deleteRequest() {
        // True when at least one delete command of any package is stored.
        return deleteCommandDataSource.getCommandCount() > 0;
    }

    public boolean sameCommandRequest(String packageName) {
        // True when a command for this exact package already exists, which lets a caller check
        // before addDeleteCommand.
        return deleteCommandDataSource.getSelectedCommandCount(packageName) > 0;
    }

    public void addDeleteCommand(String packageName) {
        DeleteCommand deleteCommandEntity = new DeleteCommand(packageName);
        deleteCommandDataSource.insert(deleteCommandEntity);
    }

    /**
     * Removes by the row id, not by package name.
     */
    public void deletePackageDeleteCommand(int id) {
        deleteCommandDataSource.delete(id);
    }
}
