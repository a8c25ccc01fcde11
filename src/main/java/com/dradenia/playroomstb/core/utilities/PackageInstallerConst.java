/*
 * Action and key strings for package installation and deletion, plus status codes 8 and 9, which
 * do not overlap the local installer's 0 to 7.
 */
package com.dradenia.playroomstb.core.utilities;

public class PackageInstallerConst {

    public static String PACKAGE_DELETED_ACTION = "SESSION_API_PACKAGE_DELETED";
    public static String PACKAGE_INSTALLATION_ACTION = "SESSION_API_PACKAGE_INSTALLATION";
    public static String PACKAGE_INSTALLATION_APP_NAME = "APP_NAME";

    public static final int STATUS_INSTALLING = 8;
    public static final int STATUS_DOWNLOADING = 9;

}
