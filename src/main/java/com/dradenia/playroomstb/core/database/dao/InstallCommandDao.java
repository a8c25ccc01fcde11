/*
 * Declares operations on queued install commands: ordered reads, lookups of the oldest command or
 * a package's command, counts, inserts, an in-place update by id, and deletion by id or in full.
 */
package com.dradenia.playroomstb.core.database.dao;

import com.dradenia.playroomstb.core.database.entity.InstallCommand;

import java.util.List;

/**
 * Reads and writes queued install commands. A command is looked up by package name and removed by
 * id.
 */
public interface InstallCommandDao {

    List<InstallCommand> getCommands();

    InstallCommand getCommand(String packageName);

    int getCommandCount();

    int getSelectedCommandCount(String packageName);

    InstallCommand getFirstCommand();

    void insert(InstallCommand installCommand);

    void updateCommand(int id, String packageName, String url, String versionName);

    void delete(int id);

    void deleteAll();
}
