/*
 * Serializable entry that describes a file by name, a java.io.File reference and a flag marking
 * the main directory. File is itself Serializable, so the whole object can be serialized.
 */
package com.dradenia.playroomstb.core.model;

import java.io.File;
import java.io.Serializable;

public class UsbFile implements Serializable {
    private String name;
    private boolean isMainDirectory;
    private File file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMainDirectory() {
        return isMainDirectory;
    }

    public void setMainDirectory(boolean mainDirectory) {
        isMainDirectory = mainDirectory;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
