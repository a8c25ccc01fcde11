/*
 * String keys for configuration: two sections plus an old public one, a version key, and keys for
 * server type, local server version, URL, aspect ratio, settings-page code and privileged apps.
 * Lookups written with any other text will not match.
 */
package com.dradenia.playroomstb.core.utilities;

public class DatabaseConst {

    public static final String PUBLIC_CONFIG = "public";
    public static final String PRIVATE_CONFIG = "private";

    public static final String PUBLIC_OLD_CONFIG = "old";

    public static final String CONFIG_VERSION = "version";

    public static final String SERVER_TYPE = "serverType";
    public static final String LOCAL_SERVER_VERSION = "localServerVersion";
    public static final String SERVER_URL = "url";

    public static final String ASPECT_RATIO = "aspectRatio";
    public static final String SETTINGS_PAGE_CODE = "settingsPageCode";

    public static final String PRIVILEGED_APPS = "privilegedApps";

}
