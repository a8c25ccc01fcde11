/*
 * Identifies one attached USB device by its product name, its serial number and a hashed name.
 * Each is set through a setter, and none has a getter.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class UsbDevice implements Serializable {
    private String productName;
    private String serialNumber;
    /**
     * md5 of the product name plus an identifier; see ExternalDeviceUseCase.getUsbDevices.
     */
    private String name;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setName(String name) {
        this.name = name;
    }
}
