/*
 * Groups CPU, memory and storage readings into one object; each part is set separately, and a part
 * never set stays null.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

/**
 * Sent to the web page as JSON through Gson: {"cpu":{...},"memory":{...},"storage":{...}}.
 */
public class DeviceStatus implements Serializable {
    private CPU cpu;
    private Memory memory;
    private Storage storage;

    public void setCpu(CPU cpu) {
        this.cpu = cpu;
    }

    public void setMemory(Memory memory) {
        this.memory = memory;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }
}
