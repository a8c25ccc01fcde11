/*
 * Binds the fragment_audio layout, which has a RecyclerView together with nullItemLayout,
 * nullItemImage and nullItemMessage, to typed final fields. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.fragment_audio, and bind wraps a view that was
 * already inflated. The forms without a component argument pass DataBindingUtil's default
 * component, and the views come from a concrete subclass through the protected constructor.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.R;

public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nullItemImage;

  @NonNull
  public final ConstraintLayout nullItemLayout;

  @NonNull
  public final TextView nullItemMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are assigned once here and never change, so a binding always refers to the views of
   * the tree it was created for.
   */
  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nullItemImage, ConstraintLayout nullItemLayout, TextView nullItemMessage,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullItemImage = nullItemImage;
    this.nullItemLayout = nullItemLayout;
    this.nullItemMessage = nullItemMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which the deprecated four-argument overload
    // passes on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout params and is not attached; the caller places
    // it.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
