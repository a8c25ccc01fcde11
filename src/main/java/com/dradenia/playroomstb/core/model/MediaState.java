/*
 * Reports the player's status text and the media source it is playing; both have setters but no
 * getters.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class MediaState implements Serializable {
    private String status;
    /**
     * Stays null when the player has no media.
     */
    private String source;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
