/*
 * Holds typed references to the card, inner constraint layout, radio button and text view of the
 * track_cardview layout, and provides static factories to inflate or bind it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions. Those pass R.layout.track_cardview to ViewDataBinding.inflateInternal or to the static
 * bind helper, which creates the concrete binding for that layout. A caller can then reach the
 * radio button and text view directly through the public final fields.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;

/**
 * A subclass's constructor fills the four view fields from the slots it maps out of the inflated
 * tree.
 */
public abstract class TrackCardviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView;

  /**
   * The view arguments are stored as given; their order must match the subclass's super call.
   */
  protected TrackCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardConstraintLayout, CardView cardView, RadioButton radioButton,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardView = cardView;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @NonNull
  public static TrackCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.track_cardview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrackCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, and the result is returned as this type.
    return ViewDataBinding.<TrackCardviewBinding>inflateInternal(inflater, R.layout.track_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static TrackCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.track_cardview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrackCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<TrackCardviewBinding>inflateInternal(inflater, R.layout.track_cardview, null, false, component);
  }

  /**
   * The view must be the root of a track_cardview layout for the binding to be built.
   */
  public static TrackCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrackCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component, the view and the layout id to ViewDataBinding's static bind helper.
    return (TrackCardviewBinding)bind(component, view, R.layout.track_cardview);
  }
}
