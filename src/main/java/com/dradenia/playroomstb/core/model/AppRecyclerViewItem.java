/*
 * Holds one row of an app list: a display name, an icon and a package name. Each is set separately
 * through its setter, with no checks.
 */
package com.dradenia.playroomstb.core.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Drawable is not Serializable, so serializing an item with an image fails.
 */
public class AppRecyclerViewItem implements Serializable {
    private String name;
    private Drawable image;
    /**
     * All three fields stay null until set, so a row built without a package name still holds a
     * display name and icon.
     */
    private String packageName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
