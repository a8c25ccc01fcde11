/*
 * Names for JavaScript interfaces; page scripts refer to the objects by these exact names, four of
 * them prefixed with an underscore.
 */
package com.dradenia.playroomstb.core.utilities;

public class WebConst {

    public static final String JAVASCRIPT_INTERFACE_VLC = "_vlc";
    public static final String JAVASCRIPT_INTERFACE_MEDIA = "_media";
    public static final String JAVASCRIPT_INTERFACE_DEVICE = "_device";
    public static final String JAVASCRIPT_INTERFACE_PLATFORM = "_platform";
    public static final String JAVASCRIPT_INTERFACE_PLAYMORE = "playmore";

}
