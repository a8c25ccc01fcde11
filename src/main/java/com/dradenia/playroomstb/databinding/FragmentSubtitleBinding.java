/*
 * Holds typed references to the image, message, layout and recycler view of the fragment_subtitle
 * layout, and provides static factories that inflate or bind that layout. Every overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to the matching overload that takes
 * one. That overload hands the layout id to ViewDataBinding.inflateInternal or to the static bind
 * helper, and the data binding library picks the concrete binding class for that id.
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

/**
 * Instances are created only through the inflate and bind factories; a subclass fills the four
 * final view fields in its constructor.
 */
public abstract class FragmentSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nullItemImage;

  @NonNull
  public final ConstraintLayout nullItemLayout;

  @NonNull
  public final TextView nullItemMessage;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nullItemImage, ConstraintLayout nullItemLayout, TextView nullItemMessage,
      RecyclerView recyclerView) {
    // _localFieldCount tells the superclass how many observable fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.nullItemImage = nullItemImage;
    this.nullItemLayout = nullItemLayout;
    this.nullItemMessage = nullItemMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_subtitle, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_subtitle is how the library chooses which binding class to build.
    return ViewDataBinding.<FragmentSubtitleBinding>inflateInternal(inflater, R.layout.fragment_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_subtitle, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentSubtitleBinding>inflateInternal(inflater, R.layout.fragment_subtitle, null, false, component);
  }

  /**
   * The view must be the root of a fragment_subtitle layout, because the layout id passed below is
   * used to build the binding.
   */
  public static FragmentSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubtitleBinding)bind(component, view, R.layout.fragment_subtitle);
  }
}
