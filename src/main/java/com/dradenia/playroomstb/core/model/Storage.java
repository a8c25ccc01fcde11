/*
 * Holds total and free storage as preformatted strings; both stay null until their setters run.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class Storage implements Serializable {
    /**
     * Whole megabytes as text, such as "3337 MB".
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
