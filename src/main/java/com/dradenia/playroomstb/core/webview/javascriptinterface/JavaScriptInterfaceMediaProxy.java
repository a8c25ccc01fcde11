package com.dradenia.playroomstb.core.webview.javascriptinterface;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.CountDownLatch;

public class JavaScriptInterfaceMediaProxy {
    private final JavaScriptInterfaceMedia javaScriptInterfaceMedia;
    private final Handler uiThreadHandler;

    public JavaScriptInterfaceMediaProxy(JavaScriptInterfaceMedia javaScriptInterfaceMedia) {
        this.javaScriptInterfaceMedia = javaScriptInterfaceMedia;
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public String getState() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getState());
    }

    @JavascriptInterface
    public int getDuration() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getDuration());
    }

    @JavascriptInterface
    public String getSubtitle() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getSubtitle());
    }

    @JavascriptInterface
    public String getSubtitles() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getSubtitles());
    }

    @JavascriptInterface
    public boolean setSubtitle(String pid) {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.setSubtitle(pid));
    }

    @JavascriptInterface
    public String getAudio() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getAudio());
    }

    @JavascriptInterface
    public String getAudios() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getAudios());
    }

    @JavascriptInterface
    public boolean setAudio(String pid) {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.setAudio(pid));
    }

    @JavascriptInterface
    public int getVolume() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getVolume());
    }

    @JavascriptInterface
    public void setVolume(int volume) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.setVolume(volume);
            return null;
        });
    }

    @JavascriptInterface
    public void play(String url, String drm, boolean isHardwareDecoder) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.play(url, drm, isHardwareDecoder);
            return null;
        });
    }

    @JavascriptInterface
    public void play(String url, String drm) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.play(url, drm);
            return null;
        });
    }

    @JavascriptInterface
    public void play(String url) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.play(url);
            return null;
        });
    }

    @JavascriptInterface
    public void play() {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.play();
            return null;
        });
    }

    @JavascriptInterface
    public void pause() {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.pause();
            return null;
        });
    }

    @JavascriptInterface
    public void stop() {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.stop();
            return null;
        });
    }

    @JavascriptInterface
    public boolean addPosition(int value) {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.addPosition(value));
    }

    @JavascriptInterface
    public int getPosition() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getPosition());
    }

    @JavascriptInterface
    public boolean setPosition(int value) {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.setPosition(value));
    }

    @JavascriptInterface
    public boolean isSeekable() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.isSeekable());
    }

    @JavascriptInterface
    public void setDisplayMetrics(int width, int height, int top, int left, String position) {
        executeOnUiThread(() -> {
                javaScriptInterfaceMedia.setDisplayMetrics(width, height, top, left, position);
            return null;
        });
    }

    @JavascriptInterface
    public void setDisplayMetrics(int width, int height, int top, int left) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.setDisplayMetrics(width, height, top, left);
            return null;
        });
    }

    @JavascriptInterface
    public void setDisplayMetrics(String size) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.setDisplayMetrics(size);
            return null;
        });
    }

    @JavascriptInterface
    public String getDisplayMetrics() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getDisplayMetrics());
    }

    @JavascriptInterface
    public boolean setVisibility(int value) {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.setVisibility(value));
    }

    @JavascriptInterface
    public void setAspectRatio(String aspectRatio) {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.setAspectRatio(aspectRatio);
            return null;
        });
    }

    @JavascriptInterface
    public String getAspectRatio() {
        return executeOnUiThread(() -> javaScriptInterfaceMedia.getAspectRatio());
    }

    @JavascriptInterface
    public void playerFront() {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.playerFront();
            return null;
        });
    }

    @JavascriptInterface
    public void playerBehind() {
        executeOnUiThread(() -> {
            javaScriptInterfaceMedia.playerBehind();
            return null;
        });
    }

    @FunctionalInterface
    private interface Callback<T> {
        T call();
    }

    // Runs the callback on the main thread and blocks the calling thread until it returns.
    private <T> T executeOnUiThread(Callback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return callback.call();
        } else {
            final Object[] result = new Object[1];
            final CountDownLatch latch = new CountDownLatch(1);

            uiThreadHandler.post(() -> {
                try {
                    result[0] = callback.call();
                } finally {
                    latch.countDown();
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException("Interrupted while waiting for UI thread", e);
            }

            return (T) result[0];
        }
    }
}
