/*
 * Integer results for the local server installer: five status codes 0 to 4 and three error codes 5
 * to 7, all distinct so one int can carry either kind.
 */
package com.dradenia.playroomstb.core.utilities;

public class LocalServerInstallerConst {

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILURE = 1;
    public static final int STATUS_SAME_VERSION = 2;
    public static final int STATUS_INSTALLING = 3;
    public static final int STATUS_DOWNLOADING = 4;

    public static final int ERROR_FILE_BROKEN = 5;
    public static final int ERROR_NO_INDEX = 6;
    public static final int ERROR_VERSION_FORMAT = 7;

}
