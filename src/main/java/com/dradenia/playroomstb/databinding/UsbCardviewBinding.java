/*
 * Gives typed access to the views of the usb_cardview layout: a card that holds a constraint
 * layout with an image and a text. Callers get an instance by inflating the layout with an inflate
 * overload or by binding a view that already exists. Both paths pass R.layout.usb_cardview to the
 * ViewDataBinding base class, which builds the binding for that layout. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;

public abstract class UsbCardviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The view parameters arrive in field order, and each one is stored once in a final field.
   */
  protected UsbCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardConstraintLayout, CardView cardView, ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static UsbCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated card is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsbCardviewBinding>inflateInternal(inflater, R.layout.usb_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static UsbCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsbCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsbCardviewBinding>inflateInternal(inflater, R.layout.usb_cardview, null, false, component);
  }

  public static UsbCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsbCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a usb_cardview layout; the base call looks up the
    // binding class from that layout id.
    return (UsbCardviewBinding)bind(component, view, R.layout.usb_cardview);
  }
}
