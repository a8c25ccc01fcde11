/*
 * Holds a config string next to an oldConfig string, both set by the constructor. The id field is
 * not set there and stays 0 until assigned.
 */
package com.dradenia.playroomstb.core.database.entity;

public class PublicConfig {

    public int id;

    public String config;

    public String oldConfig;

    public PublicConfig(String config, String oldConfig) {
        this.config = config;
        this.oldConfig = oldConfig;
    }

    public int getId() {
        return id;
    }

    public String getConfig() {
        return config;
    }

    public String getOldConfig() {
        return oldConfig;
    }
}
