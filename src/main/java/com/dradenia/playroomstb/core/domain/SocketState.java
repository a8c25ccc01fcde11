/*
 * Carries what one socket packet asks for: five action flags and an optional text message. Whoever
 * parses the packet sets them, and the UI reads them to decide what to do.
 */
package com.dradenia.playroomstb.core.domain;

import java.io.Serializable;

/**
 * What one socket packet asks the UI to do. Flags default to false and message to null, so an
 * unknown key asks for nothing.
 */
public class SocketState implements Serializable {
    private boolean openSettings;
    private boolean reDownloadLocalServer;
    /**
     * Nothing here makes the flags exclusive, so one packet may set several of them at once.
     */
    private boolean sync;
    private boolean checkIn;
    private boolean checkOut;
    private String message;

    /**
     * Unlike isSync, isCheckIn and isCheckOut, this getter and reDownloadLocalServer have no "is"
     * prefix.
     */
    public boolean openSettings() {
        return openSettings;
    }

    public void setOpenSettings(boolean openSettings) {
        this.openSettings = openSettings;
    }

    public boolean reDownloadLocalServer() {
        return reDownloadLocalServer;
    }

    public void setReDownloadLocalServer(boolean reDownloadLocalServer) {
        this.reDownloadLocalServer = reDownloadLocalServer;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public boolean isCheckOut() {
        return checkOut;
    }

    public void setCheckOut(boolean checkOut) {
        this.checkOut = checkOut;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
