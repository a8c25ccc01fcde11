/*
 * Binds the fragment_boot layout, which has a progress bar, an error text view and two buttons, to
 * typed fields and carries a bindable BootViewModel. setViewModel is left to the concrete
 * subclass, and getViewModel returns whatever that subclass last stored in mViewModel. Inflation
 * and binding go through ViewDataBinding with R.layout.fragment_boot, using DataBindingUtil's
 * default component when none is given.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.boot.BootViewModel;

public abstract class FragmentBootBinding extends ViewDataBinding {
  @NonNull
  public final Button bootScreenErrorButton1;

  @NonNull
  public final Button bootScreenErrorButton2;

  @NonNull
  public final TextView bootScreenErrorTextview;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected BootViewModel mViewModel;

  protected FragmentBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bootScreenErrorButton1, Button bootScreenErrorButton2, TextView bootScreenErrorTextview,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootScreenErrorButton1 = bootScreenErrorButton1;
    this.bootScreenErrorButton2 = bootScreenErrorButton2;
    this.bootScreenErrorTextview = bootScreenErrorTextview;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable BootViewModel viewModel);

  /**
   * Returns the stored field directly, without copying it or triggering a rebind.
   */
  @Nullable
  public BootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBootBinding>inflateInternal(inflater, R.layout.fragment_boot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view tree; the caller attaches the root itself.
    return ViewDataBinding.<FragmentBootBinding>inflateInternal(inflater, R.layout.fragment_boot, null, false, component);
  }

  public static FragmentBootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBootBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_boot, without inflating again.
    return (FragmentBootBinding)bind(component, view, R.layout.fragment_boot);
  }
}
