/*
 * Holds the installed-apps layout's progress bar and recycler view as final fields. It also
 * provides static inflate and bind entry points tied to R.layout.fragment_installed_apps.
 * Overloads without a component forward to their sibling with
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or the
 * base bind with that layout id, and the returned instance is cast to this type.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.R;

public abstract class FragmentInstalledAppsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar installedAppsProgressBar;

  @NonNull
  public final RecyclerView installedAppsRecyclerView;

  protected FragmentInstalledAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar installedAppsProgressBar, RecyclerView installedAppsRecyclerView) {
    // _localFieldCount is the number of observable fields the concrete binding tracks. The two
    // views are stored as given, and the caller supplies them from the mapped layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.installedAppsProgressBar = installedAppsProgressBar;
    this.installedAppsRecyclerView = installedAppsRecyclerView;
  }

  @NonNull
  public static FragmentInstalledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstalledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstalledAppsBinding>inflateInternal(inflater, R.layout.fragment_installed_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstalledAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstalledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentInstalledAppsBinding>inflateInternal(inflater, R.layout.fragment_installed_apps, null, false, component);
  }

  public static FragmentInstalledAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstalledAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_installed_apps layout for the library to produce this
    // binding type for the cast.
    return (FragmentInstalledAppsBinding)bind(component, view, R.layout.fragment_installed_apps);
  }
}
