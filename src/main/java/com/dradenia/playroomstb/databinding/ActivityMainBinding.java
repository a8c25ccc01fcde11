/*
 * Declares the views of the main activity layout and the MainViewModel bound to it, leaving the
 * binding logic to a subclass that implements setViewModel. Every static inflate and bind method
 * resolves to ViewDataBinding's inflateInternal or bind with R.layout.activity_main. The
 * non-deprecated forms pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.main.MainViewModel;

/**
 * Abstract binding for R.layout.activity_main, with a single MainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final ProgressBar infoProgressBar;

  @NonNull
  public final TextView infoSubTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already found in the layout, in this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView infoCardView, ProgressBar infoProgressBar, TextView infoSubTextView,
      TextView infoTextView, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCardView = infoCardView;
    this.infoProgressBar = infoProgressBar;
    this.infoSubTextView = infoSubTextView;
    this.infoTextView = infoTextView;
    this.mainLayout = mainLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns null before a model is set, or after null is set.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
