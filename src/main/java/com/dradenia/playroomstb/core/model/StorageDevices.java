/*
 * Serializable holder for a list of StorageDevice entries plus a boolean state; the list stays
 * null until setDevices is called.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StorageDevices implements Serializable {
    private ArrayList<StorageDevice> devices;
    private boolean state;

    public ArrayList<StorageDevice> getDevices() {
        return devices;
    }

    public void setDevices(ArrayList<StorageDevice> devices) {
        this.devices = devices;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
