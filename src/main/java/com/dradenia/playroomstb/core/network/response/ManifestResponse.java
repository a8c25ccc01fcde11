/*
 * Gson model for the manifest root. It holds an integer version, the configs array mapped to
 * ConfigResponse items and an applications array of AppResponse items. A missing list stays null
 * and a missing version reads 0.
 */
package com.dradenia.playroomstb.core.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ManifestResponse implements Serializable {
    @SerializedName("version")
    private int version;

    /**
     * The JSON key is configs, which getConfigs exposes.
     */
    @SerializedName("configs")
    private List<ConfigResponse> configsResponse;

    @SerializedName("applications")
    private List<AppResponse> applications;

    public int getVersion() {
        return version;
    }

    public List<ConfigResponse> getConfigs() {
        return configsResponse;
    }

    public List<AppResponse> getApplications() {
        return applications;
    }
}
