package com.dradenia.playroomstb.core.webview.javascriptinterface;

import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;

import java.io.Serializable;

public class JavaScriptInterfaceMediaState implements Serializable {
    private MediaDisplayMetrics mediaDisplayMetrics;

    public MediaDisplayMetrics getMediaDisplayMetrics() { return mediaDisplayMetrics; }

    public void setMediaDisplayMetrics(MediaDisplayMetrics mediaDisplayMetrics) {
        this.mediaDisplayMetrics = mediaDisplayMetrics;
    }
}
