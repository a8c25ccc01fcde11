/*
 * String constants in two groups: four field names (key, value, to, params) and nine key values
 * such as check.in and reboot. Matching is by exact text, so senders must use these spellings,
 * including the dots.
 */
package com.dradenia.playroomstb.core.utilities;

public class SocketConst {
    public static final String PACKET_KEY = "key";
    public static final String PACKET_VALUE = "value";
    public static final String PACKET_TO = "to";
    public static final String PACKET_PARAMS = "params";

    public static final String KEY_CHECK_IN = "check.in";
    public static final String KEY_CHECK_OUT = "check.out";
    public static final String KEY_REBOOT = "reboot";
    public static final String KEY_SYNC = "sync";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_SETTING_PAGE = "open.settings";
    public static final String KEY_DASHBOARD_URL = "dashboard.url";
    public static final String KEY_DASHBOARD_TYPE = "dashboard.type";
    public static final String KEY_DOWNLOAD_LOCAL_SERVER = "download.localServer";
}
