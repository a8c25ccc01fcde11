package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class AppNavigated implements Serializable {
    private String packageName;
    /**
     * Set by the page but not used to launch; the package's launch intent is used instead.
     */
    private String activityName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
