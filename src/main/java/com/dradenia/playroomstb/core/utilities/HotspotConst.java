/*
 * Integer codes for five access-point states, 10 through 14, one per state, compared by value.
 */
package com.dradenia.playroomstb.core.utilities;

public class HotspotConst {

    public static final int AP_STATE_DISABLING = 10;
    public static final int AP_STATE_DISABLED = 11;
    public static final int AP_STATE_ENABLING = 12;
    public static final int AP_STATE_ENABLED = 13;
    public static final int AP_STATE_FAILED = 14;

}
