/*
 * Serializable value object holding an int core and a load stored as a String, both set through
 * plain setters.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class CPU implements Serializable {
    private int core;
    private String load;

    public int getCore() {
        return core;
    }

    public void setCore(int core) {
        this.core = core;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }
}
