/*
 * Reports the address and title of the page the web view shows; both are set through setters only.
 */
package com.dradenia.playroomstb.core.model;

import java.io.Serializable;

public class WebViewStatus implements Serializable {
    private String url;
    private String title;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
