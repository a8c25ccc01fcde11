/*
 * Exposes the two parts of the activity_video_viewer layout: a PlayerView, and the included
 * toolbar as a nested ToolbarBinding. No view model variable is involved. The static inflate and
 * bind factories go through ViewDataBinding to build the concrete binding for
 * R.layout.activity_video_viewer.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dradenia.playroomstb.R;

public abstract class ActivityVideoViewerBinding extends ViewDataBinding {
  /**
   * PlayerView from the ExoPlayer UI library; the binding only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView exoplayerView;

  /**
   * Binding of the included toolbar layout, giving typed access to its children.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  protected ActivityVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoplayerView, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayerView = exoplayerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoViewerBinding>inflateInternal(inflater, R.layout.activity_video_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ActivityVideoViewerBinding>inflateInternal(inflater, R.layout.activity_video_viewer, null, false, component);
  }

  @NonNull
  public static ActivityVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_video_viewer.
    return (ActivityVideoViewerBinding)bind(component, view, R.layout.activity_video_viewer);
  }
}
