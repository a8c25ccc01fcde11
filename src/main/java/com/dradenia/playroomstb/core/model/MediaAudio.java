/*
 * Describes one audio track of the player: its title, id, description and whether it is the
 * selected track.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class MediaAudio implements Serializable {
    private String title;
    /**
     * Track id as text; ExoPlayer's Format.id may be null.
     */
    private String pid;
    private String description;
    private boolean current;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Only pid and current can be read back through methods; title and description have setters
     * only.
     */
    public boolean getCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
