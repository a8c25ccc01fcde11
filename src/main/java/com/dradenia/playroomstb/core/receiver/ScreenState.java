package com.dradenia.playroomstb.core.receiver;

import java.io.Serializable;

/**
 * Holds the screen state published by ScreenReceiver; true when the screen is on.
 */
public class ScreenState implements Serializable {

    private boolean state;

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
