/*
 * Holds everything the boot screen binds to, as one mutable bean: the error message text, the
 * texts of two error buttons, the visibility of each of those three views, and a completion flag.
 * BootViewModel mutates a single instance in place and sets it back into its LiveData after each
 * change, so the setters alone notify nobody.
 */
package com.dradenia.playroomstb.feature.boot;

public class BootUiState {

    private String errorText;
    private String errorButtonText;
    private String errorButton2Text;
    /**
     * These values are View visibility constants such as View.VISIBLE or View.GONE.
     */
    private int errorTextViewVisibility;
    private int errorButtonViewVisibility;
    private int errorButton2ViewVisibility;

    /**
     * One-shot signal: it is set true when the checks pass and cleared by bootHandled after the
     * fragment navigates.
     */
    private boolean bootCompleted;

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getErrorButtonText() {
        return errorButtonText;
    }

    public void setErrorButtonText(String errorButtonText) {
        this.errorButtonText = errorButtonText;
    }

    public String getErrorButton2Text() {
        return errorButton2Text;
    }

    public void setErrorButton2Text(String errorButton2Text) {
        this.errorButton2Text = errorButton2Text;
    }

    public int getErrorTextViewVisibility() {
        return errorTextViewVisibility;
    }

    public void setErrorTextViewVisibility(int errorTextViewVisibility) {
        this.errorTextViewVisibility = errorTextViewVisibility;
    }

    public int getErrorButtonViewVisibility() {
        return errorButtonViewVisibility;
    }

    public void setErrorButtonViewVisibility(int errorButtonViewVisibility) {
        this.errorButtonViewVisibility = errorButtonViewVisibility;
    }

    public int getErrorButton2ViewVisibility() {
        return errorButton2ViewVisibility;
    }

    public void setErrorButton2ViewVisibility(int errorButton2ViewVisibility) {
        this.errorButton2ViewVisibility = errorButton2ViewVisibility;
    }

    public boolean isBootCompleted() {
        return bootCompleted;
    }

    public void setBootCompleted(boolean bootCompleted) {
        this.bootCompleted = bootCompleted;
    }
}
