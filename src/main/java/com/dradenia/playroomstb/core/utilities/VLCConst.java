/*
 * Integer player state codes; 1 and 2 have no name here, so those values match none of these
 * constants.
 */
package com.dradenia.playroomstb.core.utilities;

public class VLCConst {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_ENDED = 6;
}
