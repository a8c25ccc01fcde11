/*
 * Mutable holder for the info card's state: two texts and a visibility value, which MainViewModel
 * fills with View.VISIBLE or View.GONE. No field is checked, so null texts are allowed.
 */
package com.dradenia.playroomstb.feature.main;

public class MainUiState {

    private String infoText;
    private String infoSubText;
    private int infoCardViewVisibility;

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public String getInfoSubText() {
        return infoSubText;
    }

    public void setInfoSubText(String infoSubText) {
        this.infoSubText = infoSubText;
    }

    public int getInfoCardViewVisibility() {
        return infoCardViewVisibility;
    }

    public void setInfoCardViewVisibility(int infoCardViewVisibility) {
        this.infoCardViewVisibility = infoCardViewVisibility;
    }
}
