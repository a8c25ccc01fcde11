/*
 * Holds the six device details the About screen shows, as plain mutable strings with getters and
 * setters. Nothing is checked or computed, and each field is null until its setter is called.
 */
package com.dradenia.playroomstb.feature.about;

/**
 * Device details shown on the About screen, one text per description view.
 */
public class AboutUiState {

    private String manufacturer;
    private String model;
    private String serialId;
    private String firmware;
    /**
     * Kept exactly as given, so whatever address text the caller sets, including null, is passed
     * through unchanged.
     */
    private String ipAddress;
    private String macAddress;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
