/*
 * Holds one reading of the volume level and mute flag as a mutable pair that can be serialized.
 */
package com.dradenia.playroomstb.core.receiver;

import java.io.Serializable;

/**
 * Holds the music stream level and mute flag read after a volume change.
 */
public class VolumeState implements Serializable {

    /**
     * Defaults to 0 and false until VolumeReceiver sets both from AudioUseCase.
     */
    private int volume;
    private boolean mute;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
