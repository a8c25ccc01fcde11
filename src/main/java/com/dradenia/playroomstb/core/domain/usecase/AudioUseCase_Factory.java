/*
 * Dagger factory that builds AudioUseCase; get() asks the AudioManager provider for a value on
 * every call and hands it to newInstance.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioUseCase_Factory implements Factory<AudioUseCase> {
  private final Provider<AudioManager> audioManagerProvider;

  public AudioUseCase_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioUseCase get() {
    return newInstance(audioManagerProvider.get());
  }

  public static AudioUseCase_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new AudioUseCase_Factory(audioManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold an AudioManager.
   */
  public static AudioUseCase newInstance(AudioManager audioManager) {
    return new AudioUseCase(audioManager);
  }
}
