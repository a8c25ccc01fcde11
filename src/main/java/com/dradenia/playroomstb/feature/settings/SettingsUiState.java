/*
 * Holds the mutable state shown on the settings screen: the version text, the visibility of two
 * error icons and whether the TCP and UDP sockets are running. SettingsViewModel fetches one
 * instance, changes a field and publishes it again, so every setter acts on a shared object.
 */
package com.dradenia.playroomstb.feature.settings;

import java.io.Serializable;

public class SettingsUiState implements Serializable {
    private String versionName;

    /**
     * Both hold android.view.View visibility constants, and the default 0 equals View.VISIBLE, so
     * the icons show until setUi decides.
     */
    private int dashboardErrorImageVisibility;
    private int permissionsErrorImageVisibility;

    /**
     * Both stay false until the socket streams first emit.
     */
    private boolean tcpSocketRunning;
    private boolean udpSocketRunning;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getDashboardErrorImageVisibility() {
        return dashboardErrorImageVisibility;
    }

    public void setDashboardErrorImageVisibility(int dashboardErrorImageVisibility) {
        this.dashboardErrorImageVisibility = dashboardErrorImageVisibility;
    }

    public int getPermissionsErrorImageVisibility() {
        return permissionsErrorImageVisibility;
    }

    public void setPermissionsErrorImageVisibility(int permissionsErrorImageVisibility) {
        this.permissionsErrorImageVisibility = permissionsErrorImageVisibility;
    }

    public boolean isTcpSocketRunning() {
        return tcpSocketRunning;
    }

    public void setTcpSocketRunning(boolean tcpSocketRunning) {
        this.tcpSocketRunning = tcpSocketRunning;
    }

    public boolean isUdpSocketRunning() {
        return udpSocketRunning;
    }

    public void setUdpSocketRunning(boolean udpSocketRunning) {
        this.udpSocketRunning = udpSocketRunning;
    }
}
