/*
 * Holds the home screen's pending UI actions in one mutable object: an error flag, a web view load
 * flag, a URL to open, a JSON event for the page, a key event and an aspect ratio. Producers set
 * one field and republish the same instance, and the view clears each field after acting on it.
 */
package com.dradenia.playroomstb.feature.home;

import android.view.KeyEvent;

import java.io.Serializable;

import org.json.JSONObject;

public class HomeUiState implements Serializable {
    private boolean error;
    private boolean loadWebView;
    private String url;
    private JSONObject webEvent;
    private KeyEvent keyEvent;
    private String aspectRatio;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getWebEvent() {
        return webEvent;
    }

    public void setWebEvent(JSONObject webEvent) {
        this.webEvent = webEvent;
    }

    /**
     * Reads the loadWebView flag, even though the name has no is or get prefix.
     */
    public boolean loadWebView() {
        return loadWebView;
    }

    public void setLoadWebView(boolean loadWebView) {
        this.loadWebView = loadWebView;
    }

    public KeyEvent getKeyEvent() {
        return keyEvent;
    }

    public void setKeyEvent(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
