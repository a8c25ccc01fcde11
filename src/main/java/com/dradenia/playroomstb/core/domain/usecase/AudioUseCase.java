/*
 * Reads and changes the volume and mute state of the music stream through the injected
 * AudioManager; each setter applies its change and then returns the state read back through the
 * matching getter.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.media.AudioManager;

import javax.inject.Inject;

public class AudioUseCase {

    private AudioManager audioManager;


    @Inject
    public AudioUseCase(AudioManager audioManager) {
        this.audioManager = audioManager;

    }

    /**
     * Uses no flags, so no volume UI or sound is shown; the value returned is read back from the
     * stream, not the argument.
     */
    public int volume(int volume) {
        audioManager.setStreamVolume(audioManager.STREAM_MUSIC, volume, 0);

        return volume();
    }

    public int volume() {
        return audioManager.getStreamVolume(audioManager.STREAM_MUSIC);
    }

    /**
     * Mute and unmute are stream adjustments, not volume changes, so the stored index is left as
     * it was.
     */
    public boolean mute(boolean mute) {
        if (mute) {
            audioManager.adjustStreamVolume(audioManager.STREAM_MUSIC, audioManager.ADJUST_MUTE, 0);
        } else {
            audioManager.adjustStreamVolume(audioManager.STREAM_MUSIC, audioManager.ADJUST_UNMUTE, 0);
        }

        return mute();
    }

    public boolean mute() {
        return audioManager.isStreamMute(audioManager.STREAM_MUSIC);
    }


}
