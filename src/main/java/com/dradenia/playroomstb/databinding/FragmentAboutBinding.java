/*
 * Declares the about fragment's views and its AboutViewModel for a subclass that implements
 * setViewModel. The layout holds six cards, for firmware, IP, MAC, manufacturer, model and serial
 * id, each with a title and a description text view, plus an included toolbar. The inflate and
 * bind methods all resolve to ViewDataBinding calls with R.layout.fragment_about. The
 * non-deprecated ones use DataBindingUtil.getDefaultComponent().
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.about.AboutViewModel;

/**
 * Abstract binding for R.layout.fragment_about, with a single AboutViewModel variable.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Card fields are the containers; each is followed by its matching description and title text
   * views, in alphabetical field order.
   */
  @NonNull
  public final CardView aboutFirmwareCardview;

  @NonNull
  public final TextView aboutFirmwareDescriptionTextView;

  @NonNull
  public final TextView aboutFirmwareTitleTextView;

  @NonNull
  public final CardView aboutIpCardview;

  @NonNull
  public final TextView aboutIpDescriptionTextView;

  @NonNull
  public final TextView aboutIpTitleTextView;

  @NonNull
  public final CardView aboutMacCardview;

  @NonNull
  public final TextView aboutMacDescriptionTextView;

  @NonNull
  public final TextView aboutMacTitleTextView;

  @NonNull
  public final CardView aboutManufacturerCardview;

  @NonNull
  public final TextView aboutManufacturerDescriptionTextView;

  @NonNull
  public final TextView aboutManufacturerTitleTextView;

  @NonNull
  public final CardView aboutModelCardview;

  @NonNull
  public final TextView aboutModelDescriptionTextView;

  @NonNull
  public final TextView aboutModelTitleTextView;

  @NonNull
  public final CardView aboutSerialIdCardview;

  @NonNull
  public final TextView aboutSerialIdDescriptionTextView;

  @NonNull
  public final TextView aboutSerialIdTitleTextView;

  /**
   * Binding of the included toolbar layout, reached as one object rather than as separate views.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Nineteen views follow in alphabetical field order. Subclasses pass them by position, so a
   * reordered parameter list would assign views to the wrong fields.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aboutFirmwareCardview, TextView aboutFirmwareDescriptionTextView,
      TextView aboutFirmwareTitleTextView, CardView aboutIpCardview,
      TextView aboutIpDescriptionTextView, TextView aboutIpTitleTextView, CardView aboutMacCardview,
      TextView aboutMacDescriptionTextView, TextView aboutMacTitleTextView,
      CardView aboutManufacturerCardview, TextView aboutManufacturerDescriptionTextView,
      TextView aboutManufacturerTitleTextView, CardView aboutModelCardview,
      TextView aboutModelDescriptionTextView, TextView aboutModelTitleTextView,
      CardView aboutSerialIdCardview, TextView aboutSerialIdDescriptionTextView,
      TextView aboutSerialIdTitleTextView, ToolbarBinding toolbarLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutFirmwareCardview = aboutFirmwareCardview;
    this.aboutFirmwareDescriptionTextView = aboutFirmwareDescriptionTextView;
    this.aboutFirmwareTitleTextView = aboutFirmwareTitleTextView;
    this.aboutIpCardview = aboutIpCardview;
    this.aboutIpDescriptionTextView = aboutIpDescriptionTextView;
    this.aboutIpTitleTextView = aboutIpTitleTextView;
    this.aboutMacCardview = aboutMacCardview;
    this.aboutMacDescriptionTextView = aboutMacDescriptionTextView;
    this.aboutMacTitleTextView = aboutMacTitleTextView;
    this.aboutManufacturerCardview = aboutManufacturerCardview;
    this.aboutManufacturerDescriptionTextView = aboutManufacturerDescriptionTextView;
    this.aboutManufacturerTitleTextView = aboutManufacturerTitleTextView;
    this.aboutModelCardview = aboutModelCardview;
    this.aboutModelDescriptionTextView = aboutModelDescriptionTextView;
    this.aboutModelTitleTextView = aboutModelTitleTextView;
    this.aboutSerialIdCardview = aboutSerialIdCardview;
    this.aboutSerialIdDescriptionTextView = aboutSerialIdDescriptionTextView;
    this.aboutSerialIdTitleTextView = aboutSerialIdTitleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  /**
   * Returns mViewModel as the subclass last stored it, or null if it was never set.
   */
  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is left
   * unattached.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the other inflate forms route here or to
   * its no-parent counterpart.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * No parent at all: no layout parameters from a root are applied, and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * For a view already inflated from fragment_about; the generic result is cast to this type.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
