/*
 * Gives access to queued delete commands in PlayroomDatabase: listing them, counting all or those
 * matching a filter, adding one, and removing one by id or all. Reads and deletes run on the
 * caller's thread, while insert is handed to the shared write executor.
 */
package com.dradenia.playroomstb.core.database;

import com.dradenia.playroomstb.core.database.dao.DeleteCommandDao;
import com.dradenia.playroomstb.core.database.entity.DeleteCommand;

import java.util.List;

import javax.inject.Inject;

public class DeleteCommandDataSource {

    private final DeleteCommandDao deleteCommandDao;

    @Inject
    public DeleteCommandDataSource(PlayroomDatabase db) {
        this.deleteCommandDao = db.deleteCommandDao();
    }

    public List<DeleteCommand> getCommands() {
        return deleteCommandDao.getCommands();
    }

    public int getCommandCount() {
        return deleteCommandDao.getCommandCount();
    }

    public int getSelectedCommandCount(String selectedFilter) {
        return deleteCommandDao.getSelectedCommandCount(selectedFilter);
    }

    public void insert(DeleteCommand deleteCommand) {
        // Returns before the row is written, so a getCommandCount made right after may not count
        // it yet.
        PlayroomDatabase.databaseWriteExecutor.execute(() -> deleteCommandDao.insert(deleteCommand));
    }

    public void delete(int id) {
        deleteCommandDao.delete(id);
    }

    public void deleteAll() {
        deleteCommandDao.deleteAll();
    }
}
