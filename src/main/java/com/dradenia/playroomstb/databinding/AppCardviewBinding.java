/*
 * Binds the app_cardview layout to a holder that exposes its card, image and text views as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_cardview, and the bind overloads wrap a view that was already inflated. The forms
 * without a component argument pass DataBindingUtil's default component, and a concrete subclass
 * supplies the located views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;

public abstract class AppCardviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView appCardview;

  @NonNull
  public final ImageView appImageiew;

  @NonNull
  public final TextView appTextView;

  /**
   * Receives the views that the subclass has already located; _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected AppCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appCardview, ImageView appImageiew, TextView appTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCardview = appCardview;
    this.appImageiew = appImageiew;
    this.appTextView = appTextView;
  }

  @NonNull
  public static AppCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCardviewBinding>inflateInternal(inflater, R.layout.app_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static AppCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root gets no layout params from a container and
    // is not attached anywhere; the caller must add it.
    return ViewDataBinding.<AppCardviewBinding>inflateInternal(inflater, R.layout.app_cardview, null, false, component);
  }

  public static AppCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppCardviewBinding)bind(component, view, R.layout.app_cardview);
  }
}
