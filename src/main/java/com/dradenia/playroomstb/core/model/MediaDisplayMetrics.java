/*
 * Gives the size and placement of the video area, plus whether it sits in front of or behind the
 * web view.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class MediaDisplayMetrics implements Serializable {
    /**
     * Ints default to 0, so a size that is never set describes a zero-sized area.
     */
    private int width;
    private int height;
    private int top;
    private int left;
    /**
     * "FRONT" or "BEHIND" the web view.
     */
    private String position;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Any string is accepted; nothing here limits position to the two documented values.
     */
    public void setPosition(String position) {
        this.position = position;
    }
}
