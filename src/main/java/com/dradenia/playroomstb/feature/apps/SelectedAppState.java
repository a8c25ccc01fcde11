/*
 * Carries one card selection: a package name to launch or an item to show a dialog for. The
 * adapter sets exactly one field per instance, and AppsFragment checks each field for null.
 */
package com.dradenia.playroomstb.feature.apps;

import com.dradenia.playroomstb.core.model.AppRecyclerViewItem;

import java.io.Serializable;

public class SelectedAppState implements Serializable {
    private String openApp;
    private AppRecyclerViewItem openDialog;

    public String getOpenApp() {
        return openApp;
    }

    public void setOpenApp(String openApp) {
        this.openApp = openApp;
    }

    public AppRecyclerViewItem getOpenDialog() {
        return openDialog;
    }

    public void setOpenDialog(AppRecyclerViewItem openDialog) {
        this.openDialog = openDialog;
    }
}
