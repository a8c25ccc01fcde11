/*
 * Holds total and free memory as preformatted strings, set only through setters, and grouped under
 * device status.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class Memory implements Serializable {
    /**
     * Formatted sizes such as "2048 MB", not numbers.
     */
    private String total;
    private String free;

    public void setTotal(String total) {
        this.total = total;
    }

    public void setFree(String free) {
        this.free = free;
    }
}
