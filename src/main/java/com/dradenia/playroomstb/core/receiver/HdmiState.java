/*
 * Wraps one boolean so the HDMI plug state can be published as an object; it stays false until
 * set.
 */
package com.dradenia.playroomstb.core.receiver;

import java.io.Serializable;

/**
 * Holds the HDMI plug state published by HdmiReceiver; true when plugged.
 */
public class HdmiState implements Serializable {

    private boolean state;

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
