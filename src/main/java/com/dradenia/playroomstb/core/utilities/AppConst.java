/*
 * String constants for two intent action names, the TV settings package and its apps screen, and a
 * settings-page code; all are compared by exact string value.
 */
package com.dradenia.playroomstb.core.utilities;

public class AppConst {

    public static final String ACTION_SETTINGS = "com.dradenia.playroomstb.action.SETTINGS";
    public static final String ACTION_PLATFORM = "com.dradenia.playroomstb.action.PLATFORM";

    public static final String PACKAGE_NAME_TV_SETTINGS = "com.android.tv.settings";
    public static final String SETTINGS_PAGE_CODE = "42122192023";
    public static final String ACTION_TV_DEVICE_APPS = "com.android.tv.settings.device.apps.AppsActivity";

}
