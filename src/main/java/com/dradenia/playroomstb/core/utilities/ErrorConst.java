/*
 * Two string keys for error data and one integer error code, zero, for server reachability.
 */
package com.dradenia.playroomstb.core.utilities;

public class ErrorConst {

    public static String ERROR_ACTION = "ERROR_ACTION";
    public static String ERROR_STATUS = "ERROR_STATUS";

    public static final int SERVER_REACHABILITY_ERROR = 0;

}
