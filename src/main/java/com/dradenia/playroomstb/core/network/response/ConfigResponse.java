/*
 * Gson model for one entry of the manifest's configs list, holding a dashboard type and a list of
 * strings read from the key to. Fields stay null when their key is absent.
 */
package com.dradenia.playroomstb.core.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigResponse implements Serializable {
    @SerializedName("dashboardType")
    private String dashboardType;
    @SerializedName("to")
    private List<String> to;

    public String getDashboardType() {
        return dashboardType;
    }

    public List<String> getTo() {
        return to;
    }
}
