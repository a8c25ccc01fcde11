/*
 * Describes one app to be sent elsewhere: its name, package, icon text and category. The class has
 * setters but no getters, so nothing reads these values back through methods.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class Application implements Serializable {
    private String name;
    private String packageName;
    /**
     * Base64 JPEG of the app icon.
     */
    private String logo;
    private String category;

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
