/*
 * Carries one removable storage snapshot in a mutable holder that can be serialized. The field
 * stays null until setStorageDevices is called.
 */
package com.dradenia.playroomstb.core.receiver;

import com.dradenia.playroomstb.core.model.StorageDevices;

import java.io.Serializable;

/**
 * Holds the removable storage snapshot published after each mount or removal.
 */
public class StorageDeviceState implements Serializable {

    /**
     * Serializing this holder fails if this field holds an object that cannot itself be
     * serialized; a null field is written as is.
     */
    private StorageDevices storageDevices;

    public StorageDevices getStorageDevices() {
        return storageDevices;
    }

    public void setStorageDevices(StorageDevices storageDevices) {
        this.storageDevices = storageDevices;
    }
}
