/*
 * Gives web page JavaScript access to JavaScriptInterfaceVLC. Bridge calls arrive on a WebView
 * background thread, but the player work runs on the main thread. Every annotated method wraps the
 * matching JavaScriptInterfaceVLC call in a Callback and passes it to executeOnUiThread. Because
 * that hand-off is synchronous, getters return real values to the page, and actions such as play
 * or stop have completed by the time the JavaScript call returns.
 */
package com.dradenia.playroomstb.core.webview.javascriptinterface;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.CountDownLatch;

public class JavaScriptInterfaceVLCProxy {
    private final JavaScriptInterfaceVLC javaScriptInterfaceVLC;
    /**
     * Bound to the main looper at construction, so the proxy can be created on any thread and
     * still post to the main thread.
     */
    private final Handler uiThreadHandler;

    public JavaScriptInterfaceVLCProxy(JavaScriptInterfaceVLC javaScriptInterfaceVLC) {
        this.javaScriptInterfaceVLC = javaScriptInterfaceVLC;
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public String getState() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getState());
    }

    @JavascriptInterface
    public int getDuration() {
        // For int and boolean methods, T is the boxed type and is unboxed on return, so a null
        // result would throw NullPointerException here.
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getDuration());
    }

    @JavascriptInterface
    public int getSubtitle() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getSubtitle());
    }

    @JavascriptInterface
    public String getSubtitles() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getSubtitles());
    }

    @JavascriptInterface
    public boolean setSubtitle(int subtitle) {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.setSubtitle(subtitle));
    }

    @JavascriptInterface
    public int getAudio() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getAudio());
    }

    @JavascriptInterface
    public String getAudios() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getAudios());
    }

    @JavascriptInterface
    public boolean setAudio(int audio) {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.setAudio(audio));
    }

    @JavascriptInterface
    public int getVolume() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getVolume());
    }

    @JavascriptInterface
    public void setVolume(int volume) {
        // Void actions return null so they fit Callback<T>. They still take the waiting path, so
        // the page's call does not return before the volume has been applied.
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.setVolume(volume);
            return null;
        });
    }

    @JavascriptInterface
    public void play(String url, String csa, boolean hardwareAcceleration) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.play(url, csa, hardwareAcceleration);
            return null;
        });
    }

    @JavascriptInterface
    public void play(String url, String csa) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.play(url, csa);
            return null;
        });
    }

    @JavascriptInterface
    public void play(String url) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.play(url);
            return null;
        });
    }

    @JavascriptInterface
    public void play() {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.play();
            return null;
        });
    }

    @JavascriptInterface
    public void pause() {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.pause();
            return null;
        });
    }

    @JavascriptInterface
    public void stop() {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.stop();
            return null;
        });
    }

    @JavascriptInterface
    public boolean addPosition(int second) {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.addPosition(second));
    }

    @JavascriptInterface
    public int getPosition() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getPosition());
    }

    @JavascriptInterface
    public boolean setPosition(int second) {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.setPosition(second));
    }

    @JavascriptInterface
    public boolean isSeekable() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.isSeekable());
    }

    @JavascriptInterface
    public void setDisplayMetrics(int width, int height, int top, int left, String position) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.setDisplayMetrics(width, height, top, left, position);
            return null;
        });
    }

    @JavascriptInterface
    public void setDisplayMetrics(int width, int height, int top, int left) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.setDisplayMetrics(width, height, top, left);
            return null;
        });
    }

    @JavascriptInterface
    public void setDisplayMetrics(String size) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.setDisplayMetrics(size);
            return null;
        });
    }

    @JavascriptInterface
    public String getDisplayMetrics() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getDisplayMetrics());
    }

    @JavascriptInterface
    public boolean setVisibility(int visibility) {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.setVisibility(visibility));
    }

    @JavascriptInterface
    public void setAspectRatio(String aspectRatio) {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.setAspectRatio(aspectRatio);
            return null;
        });
    }

    @JavascriptInterface
    public String getAspectRatio() {
        return executeOnUiThread(() -> javaScriptInterfaceVLC.getAspectRatio());
    }

    @JavascriptInterface
    public void playerFront() {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.playerFront();
            return null;
        });
    }

    @JavascriptInterface
    public void playerBehind() {
        executeOnUiThread(() -> {
            javaScriptInterfaceVLC.playerBehind();
            return null;
        });
    }

    // Runs the callback on the main thread and blocks the calling thread until it has finished.
    private <T> T executeOnUiThread(Callback<T> callback) {
        // When already on the main thread, the callback runs directly. Posting and then awaiting
        // here would deadlock, because the posted runnable could not run while the main thread
        // sits in latch.await.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return callback.call();
        }

        // A one-element array holds the result because a lambda can only capture effectively final
        // locals. The latch's countDown and await also make the main thread's write visible to the
        // waiting thread.
        final Object[] result = new Object[1];
        final CountDownLatch latch = new CountDownLatch(1);

        uiThreadHandler.post(() -> {
            try {
                result[0] = callback.call();
            } finally {
                // countDown in finally releases the caller even if the callback throws. The
                // exception then propagates on the main thread, and the caller reads a result[0]
                // that is still null.
                latch.countDown();
            }
        });

        try {
            // There is no timeout: the bridge thread waits for as long as the main thread takes to
            // reach the posted runnable, for example behind other queued UI work.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception in an unchecked one,
            // because neither the JavaScript methods nor Callback can declare
            // InterruptedException.
            Thread.currentThread().interrupt();
            throw new RuntimeException("Interrupted while waiting for UI thread", e);
        }

        //noinspection unchecked
        return (T) result[0];
    }

    /**
     * Unlike java.util.concurrent.Callable, call() declares no checked exception, so neither the
     * lambdas above nor executeOnUiThread need a try/catch around it.
     */
    @FunctionalInterface
    private interface Callback<T> {
        T call();
    }
}
