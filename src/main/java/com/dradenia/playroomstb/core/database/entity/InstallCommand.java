/*
 * Holds an install request made of a display name, package name, URL and version name, with
 * getters that return the public mutable fields unchanged.
 */
package com.dradenia.playroomstb.core.database.entity;

public class InstallCommand {

    /**
     * Not set by the constructor, so it reads 0 until assigned directly.
     */
    public int id;

    public String name;

    public String packageName;

    public String url;

    public String versionName;

    public InstallCommand(String name, String packageName, String url, String versionName) {
        this.name = name;
        this.packageName = packageName;
        this.url = url;
        this.versionName = versionName;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersionName() {
        return this.versionName;
    }

}
