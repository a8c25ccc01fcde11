/*
 * Declares the view references and the view model slot for the settings screen layout, plus static
 * factories that build a binding either by inflating R.layout.fragment_settings or by wrapping a
 * view already inflated from it. Every factory ends in a ViewDataBinding helper, inflateInternal
 * or bind, and uses the default DataBindingComponent when none is given. A concrete subclass fills
 * the final fields through the protected constructor and supplies setViewModel. Callers read views
 * directly from the public fields and the current view model through getViewModel.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.settings.SettingsViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView aboutCardview;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final CardView advancedSettingsCardview;

  @NonNull
  public final TextView advancedSettingsTextView;

  @NonNull
  public final Button appUpdateButton;

  @NonNull
  public final CardView appVersionCardview;

  @NonNull
  public final TextView appVersionDescriptionTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final CardView appsCardview;

  @NonNull
  public final TextView appsTextView;

  @NonNull
  public final CardView dashboardCardview;

  @NonNull
  public final ImageView dashboardImageView;

  @NonNull
  public final TextView dashboardTextView;

  @NonNull
  public final CardView permissionsCardview;

  @NonNull
  public final ImageView permissionsImageView;

  @NonNull
  public final TextView permissionsTextView;

  @NonNull
  public final CardView rebootCardview;

  @NonNull
  public final TextView rebootTextView;

  @NonNull
  public final CardView tcpSocketCardview;

  @NonNull
  public final ImageView tcpSocketImageView;

  @NonNull
  public final TextView tcpSocketTextView;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final CardView udpSocketCardview;

  @NonNull
  public final ImageView udpSocketImageView;

  @NonNull
  public final TextView udpSocketTextView;

  @NonNull
  public final CardView uptimeCardview;

  @NonNull
  public final TextView uptimeTextView;

  @NonNull
  public final TextView uptimeValueTextView;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is stored unchanged in the field of the same name.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aboutCardview, TextView aboutTextView, CardView advancedSettingsCardview,
      TextView advancedSettingsTextView, Button appUpdateButton, CardView appVersionCardview,
      TextView appVersionDescriptionTextView, TextView appVersionTextView, CardView appsCardview,
      TextView appsTextView, CardView dashboardCardview, ImageView dashboardImageView,
      TextView dashboardTextView, CardView permissionsCardview, ImageView permissionsImageView,
      TextView permissionsTextView, CardView rebootCardview, TextView rebootTextView,
      CardView tcpSocketCardview, ImageView tcpSocketImageView, TextView tcpSocketTextView,
      ToolbarBinding toolbarLayout, CardView udpSocketCardview, ImageView udpSocketImageView,
      TextView udpSocketTextView, CardView uptimeCardview, TextView uptimeTextView,
      TextView uptimeValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCardview = aboutCardview;
    this.aboutTextView = aboutTextView;
    this.advancedSettingsCardview = advancedSettingsCardview;
    this.advancedSettingsTextView = advancedSettingsTextView;
    this.appUpdateButton = appUpdateButton;
    this.appVersionCardview = appVersionCardview;
    this.appVersionDescriptionTextView = appVersionDescriptionTextView;
    this.appVersionTextView = appVersionTextView;
    this.appsCardview = appsCardview;
    this.appsTextView = appsTextView;
    this.dashboardCardview = dashboardCardview;
    this.dashboardImageView = dashboardImageView;
    this.dashboardTextView = dashboardTextView;
    this.permissionsCardview = permissionsCardview;
    this.permissionsImageView = permissionsImageView;
    this.permissionsTextView = permissionsTextView;
    this.rebootCardview = rebootCardview;
    this.rebootTextView = rebootTextView;
    this.tcpSocketCardview = tcpSocketCardview;
    this.tcpSocketImageView = tcpSocketImageView;
    this.tcpSocketTextView = tcpSocketTextView;
    this.toolbarLayout = toolbarLayout;
    this.udpSocketCardview = udpSocketCardview;
    this.udpSocketImageView = udpSocketImageView;
    this.udpSocketTextView = udpSocketTextView;
    this.uptimeCardview = uptimeCardview;
    this.uptimeTextView = uptimeTextView;
    this.uptimeValueTextView = uptimeValueTextView;
  }

  /**
   * Implementations store the view model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes the given component through unchanged. With a null parent, no
   * layout params from a parent are applied to the inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Passes root and attachToRoot through to the component overload; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result always comes from
    // fragment_settings.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_settings, using the default component.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout's binding to build for the view, and the
    // cast narrows the result to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
