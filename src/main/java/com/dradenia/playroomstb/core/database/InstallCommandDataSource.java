/*
 * Gives access to queued install commands: listing them, looking one up or counting them by a
 * filter, taking the first, adding, updating by id and deleting. Reads and deletes run on the
 * caller's thread, while insert and updateCommand go to the shared write executor and return
 * before the change is stored.
 */
package com.dradenia.playroomstb.core.database;

import com.dradenia.playroomstb.core.database.dao.InstallCommandDao;
import com.dradenia.playroomstb.core.database.entity.InstallCommand;

import java.util.List;

import javax.inject.Inject;

public class InstallCommandDataSource {

    private final InstallCommandDao installCommandDao;

    @Inject
    public InstallCommandDataSource(PlayroomDatabase db) {
        this.installCommandDao = db.installCommandDao();
    }

    public List<InstallCommand> getCommands() {
        return installCommandDao.getCommands();
    }

    public InstallCommand getCommand(String selectedFilter) {
        return installCommandDao.getCommand(selectedFilter);
    }

    public int getCommandCount() {
        return installCommandDao.getCommandCount();
    }

    public int getSelectedCommandCount(String selectedFilter) {
        return installCommandDao.getSelectedCommandCount(selectedFilter);
    }

    public InstallCommand getFirstCommand() {
        return installCommandDao.getFirstCommand();
    }

    public void insert(InstallCommand installCommandEntity) {
        PlayroomDatabase.databaseWriteExecutor.execute(() -> installCommandDao.insert(installCommandEntity));
    }

    public void updateCommand(int id, String packageName, String url, String versionName) {
        // The pool has four threads, so an update queued right after an insert can run before that
        // insert finishes, and then finds no row with this id.
        PlayroomDatabase.databaseWriteExecutor.execute(() -> installCommandDao.updateCommand(id, packageName, url, versionName));
    }

    public void delete(int id) {
        installCommandDao.delete(id);
    }

    public void deleteAll() {
        installCommandDao.deleteAll();
    }
}
