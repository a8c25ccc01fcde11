/*
 * System UI visibility flags joined with bitwise OR into one int, so they can be passed as a
 * single value, plus four uppercase string names.
 */
package com.dradenia.playroomstb.core.utilities;

import android.view.View;

public class UiConst {

    public static final int systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
    public static final String UNSCALED = "UNSCALED";
    public static final String FULLSCREEN = "FULLSCREEN";
    public static final String BEHIND = "BEHIND";
    public static final String FRONT = "FRONT";
}
