/*
 * Holds one settings record: a boolean server-type flag, a URL, a settings page code, an aspect
 * ratio, a local server version string and an integer version. Each value has a getter that
 * returns the public field unchanged.
 */
package com.dradenia.playroomstb.core.database.entity;

public class PrivateConfig {

    /**
     * Left out of the constructor, so it stays 0 until assigned directly.
     */
    public int id;

    /**
     * Being a boolean, this field can hold only two states, and getServerType returns it as is.
     */
    public boolean serverType;

    public String url;

    public String settingsPageCode;

    public String aspectRatio;

    public String localServerVersion;

    public int version;

    public PrivateConfig(
            boolean serverType,
            String url,
            String settingsPageCode,
            String aspectRatio,
            String localServerVersion,
            int version
            ) {
        this.serverType = serverType;
        this.url = url;
        this.settingsPageCode = settingsPageCode;
        this.aspectRatio = aspectRatio;
        this.localServerVersion = localServerVersion;
        this.version = version;
    }

    public int getId() {
        return id;
    }

    public boolean getServerType() {
        return serverType;
    }

    public String getUrl() {
        return url;
    }

    public String getSettingsPageCode() {
        return settingsPageCode;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getLocalServerVersion() {
        return localServerVersion;
    }

    public int getVersion() {
        return version;
    }
}
