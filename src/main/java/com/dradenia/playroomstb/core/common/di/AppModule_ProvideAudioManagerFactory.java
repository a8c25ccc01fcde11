/*
 * Supplies AudioManager instances for injection. get() takes a Context from the provider and hands
 * it to AppModule.provideAudioManager through the static helper, which refuses a null result.
 */
package com.dradenia.playroomstb.core.common.di;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // Both the Context and the manager are fetched on every call, since this factory keeps no
    // reference to earlier results.
    return provideAudioManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAudioManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AppModule instance, Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
