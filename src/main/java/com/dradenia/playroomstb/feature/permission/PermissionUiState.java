/*
 * Holds one snapshot of the permission screen as a mutable bean. It carries three status flags
 * read from the system, two one-shot request flags that the fragment acts on and then has cleared,
 * and an optional message shown once. PermissionsViewModel edits and re-posts the same instance,
 * so a reader holding a reference sees later changes. A fresh instance has every flag false and a
 * null message.
 */
package com.dradenia.playroomstb.feature.permission;

import java.io.Serializable;

public class PermissionUiState implements Serializable {

    private boolean isMyLauncherDefault;
    private boolean hasWriteExternalStoragePermission;
    private boolean hasWriteSettingsPermission;
    /**
     * Backs shouldSetLauncher and setLauncher; true asks the fragment to show the default-launcher
     * dialog.
     */
    private boolean launcher;
    private boolean writeExternalStorage;
    private String message;

    public boolean isMyLauncherDefault() {
        return isMyLauncherDefault;
    }

    public void setMyLauncherDefault(boolean myLauncherDefault) {
        isMyLauncherDefault = myLauncherDefault;
    }

    public boolean hasWriteExternalStoragePermission() {
        return hasWriteExternalStoragePermission;
    }

    public void setWriteExternalStoragePermission(boolean writeExternalStoragePermission) {
        hasWriteExternalStoragePermission = writeExternalStoragePermission;
    }

    public boolean hasWriteSettingsPermission() {
        return hasWriteSettingsPermission;
    }

    public void setWriteSettingsPermission(boolean writeSettingsPermission) {
        hasWriteSettingsPermission = writeSettingsPermission;
    }

    public boolean shouldSetLauncher() {
        return launcher;
    }

    public void setLauncher(boolean launcher) {
        this.launcher = launcher;
    }

    public boolean shouldGetWriteExternalStoragePermission() {
        return writeExternalStorage;
    }

    public void setShouldWriteExternalStorage(boolean writeExternalStorage) {
        this.writeExternalStorage = writeExternalStorage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
