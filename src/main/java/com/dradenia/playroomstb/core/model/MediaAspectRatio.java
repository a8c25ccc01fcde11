/*
 * Reports the player's current aspect ratio and the ratios it can offer; the setter stores the
 * given list by reference.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaAspectRatio implements Serializable {
    private String current;
    private ArrayList<String> available;

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setAvailable(ArrayList<String> available) {
        this.available = available;
    }
}
