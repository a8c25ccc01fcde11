/*
 * Holds one parsed socket packet: the target devices, a command key, a text value and an optional
 * JSON parameter object.
 */
package com.dradenia.playroomstb.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One socket packet as GetSocketPacketUseCase reads it; a null "to" means every device. The JSON
 * members are not Serializable, so serializing a packet that holds them fails.
 */
public class CastPacket implements Serializable {
    private JSONArray to;
    private String key;
    private String value;
    /**
     * Only a setter exists for parameter, so it is written here but never read back through this
     * class.
     */
    private JSONObject parameter;

    public JSONArray getTo() {
        return to;
    }

    public void setTo(JSONArray to) {
        this.to = to;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setParameter(JSONObject parameter) {
        this.parameter = parameter;
    }
}
