/*
 * Holds a width and a height as whole numbers; both stay 0 until their setters run.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class Resolution implements Serializable {
    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
