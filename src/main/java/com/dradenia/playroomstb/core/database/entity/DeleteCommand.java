/*
 * Holds a package name to be deleted, paired with a numeric id; both fields are public and also
 * have getters.
 */
package com.dradenia.playroomstb.core.database.entity;

public class DeleteCommand {

    public int id;

    public String packageName;

    /**
     * id is not set by the constructor, so it stays 0 until assigned after construction.
     */
    public DeleteCommand(String packageName) {
        this.packageName = packageName;
    }

    public int getId() {
        return this.id;
    }

    public String getPackageName() {
        return this.packageName;
    }

}
