/*
 * Describes the device's network, hardware, operating system and app version, each stored as text.
 * There are no getters, so the values leave the object only when Gson serializes its fields.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

/**
 * Sent to the web page as JSON through Gson, so the field names are the JSON keys.
 */
public class DeviceProperties implements Serializable {
    /**
     * With Gson's default settings, null fields are omitted, so any value never set is missing
     * from the JSON rather than sent as null.
     */
    private String networkType;
    private String ipAddress;
    private String macAddress;
    private String os;
    private String osVersion;
    private String model;
    private String brand;
    private String manufacturer;
    private String firmwareVersion;
    /**
     * Every value is a String, including version-like ones, so each is sent as a JSON string.
     * Renaming any field also changes its JSON key, and the page's reader would have to change
     * with it.
     */
    private String serial;
    private String appVersion;

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
