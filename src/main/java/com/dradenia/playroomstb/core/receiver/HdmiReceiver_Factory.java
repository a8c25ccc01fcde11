/*
 * Builds HdmiReceiver for injection from a Context provider. get fetches the context and returns a
 * new receiver on each call, while newInstance builds from a context already at hand.
 */
package com.dradenia.playroomstb.core.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdmiReceiver_Factory implements Factory<HdmiReceiver> {
  private final Provider<Context> contextProvider;

  public HdmiReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HdmiReceiver get() {
    // The provider is asked on every get, so no receiver is reused by this factory.
    return newInstance(contextProvider.get());
  }

  public static HdmiReceiver_Factory create(Provider<Context> contextProvider) {
    // A new factory per call, wrapping the given provider.
    return new HdmiReceiver_Factory(contextProvider);
  }

  public static HdmiReceiver newInstance(Context context) {
    return new HdmiReceiver(context);
  }
}
