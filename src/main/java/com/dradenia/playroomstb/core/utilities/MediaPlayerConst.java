/*
 * String constants for the media player: a default aspect ratio and nine lowercase state names.
 */
package com.dradenia.playroomstb.core.utilities;

public class MediaPlayerConst {
    public static final String DEFAULT_ASPECT_RATIO = "FILL";

    /**
     * States are plain strings, so comparisons must use equals and match the lowercase text
     * exactly.
     */
    public static final String STATE_IDLE = "idle";
    public static final String STATE_READY = "ready";
    public static final String STATE_BUFFERING = "buffering";
    public static final String STATE_PLAYING = "playing";
    public static final String STATE_PAUSED = "paused";
    public static final String STATE_STOPPED = "stopped";
    public static final String STATE_ERROR = "error";
    public static final String STATE_ENDED = "ended";
    public static final String STATE_CLOSED = "closed";

}
