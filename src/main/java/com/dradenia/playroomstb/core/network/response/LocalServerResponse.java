/*
 * Gson model that reads a single integer version; a missing key leaves it at 0.
 */
package com.dradenia.playroomstb.core.network.response;

import com.google.gson.annotations.SerializedName;

public class LocalServerResponse {
    @SerializedName("version")
    private int version;

    public int getVersion() {
        return version;
    }
}
