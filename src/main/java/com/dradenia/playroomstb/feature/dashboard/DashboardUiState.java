/*
 * Holds what the dashboard layout shows as one mutable object, which the view model edits in place
 * and publishes again.
 */
package com.dradenia.playroomstb.feature.dashboard;

import java.io.Serializable;

public class DashboardUiState implements Serializable {

    /**
     * Holds a View visibility constant set from the spinner position; it starts at 0, which equals
     * View.VISIBLE, until a selection sets it.
     */
    private int localServerLayoutVisibility;
    /**
     * Spinner position: setUi writes 0 or 1 from the stored flag, and onSpinnerItemSelected writes
     * the position the user picked.
     */
    private int selectedServerType;
    private String localServerVersionText;
    private String serverUrlText;

    public int getLocalServerLayoutVisibility() {
        return localServerLayoutVisibility;
    }

    public void setLocalServerLayoutVisibility(int localServerLayoutVisibility) {
        this.localServerLayoutVisibility = localServerLayoutVisibility;
    }

    public int getSelectedServerType() {
        return selectedServerType;
    }

    public void setSelectedServerType(int selectedServerType) {
        this.selectedServerType = selectedServerType;
    }

    public String getLocalServerVersionText() {
        return localServerVersionText;
    }

    public void setLocalServerVersionText(String localServerVersionText) {
        this.localServerVersionText = localServerVersionText;
    }

    public String getServerUrlText() {
        return serverUrlText;
    }

    public void setServerUrlText(String serverUrlText) {
        this.serverUrlText = serverUrlText;
    }
}
