/*
 * Declares the typed handle for the home layout: a subclass that has looked up the views passes
 * the player view, the VLC video layout and the web view into the protected constructor, which
 * keeps them as final fields. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_home and a binding component. Which concrete
 * subclass is built is therefore decided by the data binding library. The overloads without a
 * component only fill in DataBindingUtil's default one.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dradenia.playroomstb.R;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Abstract binding for R.layout.fragment_home. It declares no variables: the web view and the two
 * player views are all it exposes.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final VLCVideoLayout vlcVideoLayout;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the home subclass passes
   * 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, VLCVideoLayout vlcVideoLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.vlcVideoLayout = vlcVideoLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout params be resolved against the parent even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays unattached and has no parent
    // to take layout params from.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, so the cast holds for
    // views inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
