/*
 * Serializable holder for an ArrayList of UsbDevice entries and a boolean state. devices is null
 * until it is set, and getState returns false by default.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UsbDevices implements Serializable {
    private ArrayList<UsbDevice> devices;
    private boolean state;

    public ArrayList<UsbDevice> getDevices() {
        return devices;
    }

    public void setDevices(ArrayList<UsbDevice> devices) {
        this.devices = devices;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
