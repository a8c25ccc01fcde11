/*
 * Names the app the page asks to open: a package name, and optionally one activity inside that
 * package.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class AppNavigated implements Serializable {
    /**
     * Neither value is checked, so both may be null until their setters run.
     */
    private String packageName;
    /**
     * Set by the page to start that activity of the package instead of its launch intent.
     */
    private String activityName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
