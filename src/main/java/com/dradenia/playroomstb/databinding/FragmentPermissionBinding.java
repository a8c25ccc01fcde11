/*
 * Exposes the permission screen's views as final fields: three card rows (launcher, write external
 * storage, write settings), each with a card, image and text, plus the included alert card and
 * toolbar bindings. It also holds a PermissionsViewModel, which is set through the abstract
 * setViewModel. Static inflate and bind overloads all resolve to R.layout.fragment_permission,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.permission.PermissionsViewModel;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView launcherCardView;

  @NonNull
  public final ImageView launcherPermissionImageView;

  @NonNull
  public final TextView launcherTextView;

  /**
   * The included alert card arrives as its own binding object, so its views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final PermissionsAlertCardviewBinding permissionsAlertCardview;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final CardView writeExternalStorageCardView;

  @NonNull
  public final ImageView writeExternalStorageImageView;

  @NonNull
  public final TextView writeExternalStorageTextView;

  @NonNull
  public final CardView writeSettingsCardView;

  @NonNull
  public final ImageView writeSettingsImageView;

  @NonNull
  public final TextView writeSettingsTextView;

  @Bindable
  protected PermissionsViewModel mViewModel;

  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView launcherCardView, ImageView launcherPermissionImageView, TextView launcherTextView,
      PermissionsAlertCardviewBinding permissionsAlertCardview, ToolbarBinding toolbarLayout,
      CardView writeExternalStorageCardView, ImageView writeExternalStorageImageView,
      TextView writeExternalStorageTextView, CardView writeSettingsCardView,
      ImageView writeSettingsImageView, TextView writeSettingsTextView) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.launcherCardView = launcherCardView;
    this.launcherPermissionImageView = launcherPermissionImageView;
    this.launcherTextView = launcherTextView;
    this.permissionsAlertCardview = permissionsAlertCardview;
    this.toolbarLayout = toolbarLayout;
    this.writeExternalStorageCardView = writeExternalStorageCardView;
    this.writeExternalStorageImageView = writeExternalStorageImageView;
    this.writeExternalStorageTextView = writeExternalStorageTextView;
    this.writeSettingsCardView = writeSettingsCardView;
    this.writeSettingsImageView = writeSettingsImageView;
    this.writeSettingsTextView = writeSettingsTextView;
  }

  /**
   * Callers outside the package and its subclasses must go through this method to supply the
   * model, because mViewModel is protected.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    // Returns whatever was last stored, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  public static FragmentPermissionBinding bind(@NonNull View view) {
    // Forwards with the default component. view must be the root of an inflated
    // fragment_permission layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fragment_permission layout id so the result can be cast to this
    // type.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
