/*
 * Three string values for the platform position: unfocused, focused and unfocusing.
 */
package com.dradenia.playroomstb.core.utilities;

public class PlatformPositionConst {
    public static final String UNFOCUSED = "unFocused";
    public static final String FOCUSED = "focused";
    public static final String UNFOCUSING = "unFocusing";
}
