/*
 * Identifies one storage volume by its product name and a hashed name, both set through setters
 * only.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class StorageDevice implements Serializable {
    private String productName;
    /**
     * md5 of the volume's mount directory name.
     */
    private String name;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
