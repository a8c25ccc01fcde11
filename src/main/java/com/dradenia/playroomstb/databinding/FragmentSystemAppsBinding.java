/*
 * Holds typed references to the progress bar and recycler view of the fragment_system_apps layout,
 * and provides static factories to inflate or bind it. Each overload without a component delegates
 * to one that takes DataBindingUtil.getDefaultComponent(). That overload passes
 * R.layout.fragment_system_apps to ViewDataBinding.inflateInternal or to the static bind helper,
 * which builds the matching binding subclass.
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

public abstract class FragmentSystemAppsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar systemAppsProgressBar;

  @NonNull
  public final RecyclerView systemAppsRecyclerView;

  /**
   * Both view references are set once here and are final, so a binding always points at the views
   * from a single inflation.
   */
  protected FragmentSystemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar systemAppsProgressBar, RecyclerView systemAppsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemAppsProgressBar = systemAppsProgressBar;
    this.systemAppsRecyclerView = systemAppsRecyclerView;
  }

  @NonNull
  public static FragmentSystemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_system_apps, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSystemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, and the result is returned typed as this class.
    return ViewDataBinding.<FragmentSystemAppsBinding>inflateInternal(inflater, R.layout.fragment_system_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_system_apps, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSystemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves it to the caller to attach the returned
    // root.
    return ViewDataBinding.<FragmentSystemAppsBinding>inflateInternal(inflater, R.layout.fragment_system_apps, null, false, component);
  }

  /**
   * The view must be the root of a fragment_system_apps layout for the binding to be built.
   */
  public static FragmentSystemAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSystemAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemAppsBinding)bind(component, view, R.layout.fragment_system_apps);
  }
}
