/*
 * Declares operations on the queue of delete commands: ordered reads, totals and per-package
 * counts, inserts, and deletion by id or in full.
 */
package com.dradenia.playroomstb.core.database.dao;

import com.dradenia.playroomstb.core.database.entity.DeleteCommand;

import java.util.List;

/**
 * Reads and writes queued delete commands. A command is counted by package name and removed by id.
 */
public interface DeleteCommandDao {

    List<DeleteCommand> getCommands();

    int getCommandCount();

    int getSelectedCommandCount(String packageName);

    void insert(DeleteCommand deleteCommand);

    void delete(int id);

    void deleteAll();
}
