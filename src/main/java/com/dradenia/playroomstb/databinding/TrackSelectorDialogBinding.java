/*
 * Gives typed access to the views of the track_selector_dialog layout: an app bar with tabs, a
 * pager layout, and an add-subtitle row with an icon and a button. Callers get an instance in one
 * of two ways. They can inflate the layout with an inflate overload, or attach to a view that
 * already exists with bind. Both paths pass the layout resource to the ViewDataBinding base class,
 * which builds the binding for that layout. Overloads without a component argument use
 * DataBindingUtil's default component, and the view fields are final and set only in the
 * constructor.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradenia.playroomstb.R;

public abstract class TrackSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSubtitleImageView;

  @NonNull
  public final ConstraintLayout addSubtitleLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding for the included pager layout, not a view itself, so reach the pager
   * through its viewPager field.
   */
  @NonNull
  public final ViewPagerBinding viewPagerLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The views
   * follow in the same order as the field declarations, so a subclass must pass them in this
   * order.
   */
  protected TrackSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addSubtitleImageView, ConstraintLayout addSubtitleLayout, AppBarLayout appBarLayout,
      Button buttonAdd, TabLayout tabLayout, ViewPagerBinding viewPagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubtitleImageView = addSubtitleImageView;
    this.addSubtitleLayout = addSubtitleLayout;
    this.appBarLayout = appBarLayout;
    this.buttonAdd = buttonAdd;
    this.tabLayout = tabLayout;
    this.viewPagerLayout = viewPagerLayout;
  }

  @NonNull
  public static TrackSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a component set as
    // default through DataBindingUtil applies to this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackSelectorDialogBinding>inflateInternal(inflater, R.layout.track_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrackSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not built
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackSelectorDialogBinding>inflateInternal(inflater, R.layout.track_selector_dialog, null, false, component);
  }

  public static TrackSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackSelectorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a track_selector_dialog layout; the base call looks up
    // the binding class from that layout id.
    return (TrackSelectorDialogBinding)bind(component, view, R.layout.track_selector_dialog);
  }
}
