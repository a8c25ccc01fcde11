/*
 * Maps one app entry of the manifest to its name, package, url and version; the fields are set
 * only by Gson and read through getters.
 */
package com.dradenia.playroomstb.core.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the manifest's "applications" list, filled by Gson; a missing key leaves its field
 * null.
 */
public class AppResponse implements Serializable {
    /**
     * SerializedName fixes each JSON key, so a field can be renamed in Java without changing what
     * is parsed.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("url")
    private String url;
    /**
     * version is a String, so a JSON number in this key is read as its text form.
     */
    @SerializedName("version")
    private String version;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
