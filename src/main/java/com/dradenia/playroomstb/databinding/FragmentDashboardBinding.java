/*
 * Declares the dashboard fragment's views and its DashboardViewModel, for a subclass to implement
 * setViewModel. The views form a server-type card with a spinner, a server URL card with an edit
 * text, an ls section with version and re-download cards, and an included toolbar. All inflate and
 * bind methods resolve to ViewDataBinding calls with R.layout.fragment_dashboard. The newer forms
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.dashboard.DashboardViewModel;

/**
 * Abstract binding for R.layout.fragment_dashboard, with a single DashboardViewModel variable.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * The server-type card, its spinner and its title come first, in the same alphabetical order the
   * constructor uses.
   */
  @NonNull
  public final CardView dashboardServerTypeCardview;

  @NonNull
  public final Spinner dashboardServerTypeSpinner;

  @NonNull
  public final TextView dashboardServerTypeTitleTextView;

  @NonNull
  public final CardView dashboardServerUrlCardview;

  @NonNull
  public final EditText dashboardServerUrlEditText;

  @NonNull
  public final ConstraintLayout lsConstraintLayout;

  @NonNull
  public final CardView lsReDownloadCardview;

  @NonNull
  public final TextView lsReDownloadTextView;

  @NonNull
  public final CardView lsVersionCardview;

  @NonNull
  public final TextView lsVersionDescriptionTextView;

  @NonNull
  public final TextView lsVersionTextView;

  /**
   * A ToolbarBinding for the included toolbar layout rather than a single view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name, and subclasses pass them by position, so
   * this order must stay in step with theirs.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dashboardServerTypeCardview, Spinner dashboardServerTypeSpinner,
      TextView dashboardServerTypeTitleTextView, CardView dashboardServerUrlCardview,
      EditText dashboardServerUrlEditText, ConstraintLayout lsConstraintLayout,
      CardView lsReDownloadCardview, TextView lsReDownloadTextView, CardView lsVersionCardview,
      TextView lsVersionDescriptionTextView, TextView lsVersionTextView,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardServerTypeCardview = dashboardServerTypeCardview;
    this.dashboardServerTypeSpinner = dashboardServerTypeSpinner;
    this.dashboardServerTypeTitleTextView = dashboardServerTypeTitleTextView;
    this.dashboardServerUrlCardview = dashboardServerUrlCardview;
    this.dashboardServerUrlEditText = dashboardServerUrlEditText;
    this.lsConstraintLayout = lsConstraintLayout;
    this.lsReDownloadCardview = lsReDownloadCardview;
    this.lsReDownloadTextView = lsReDownloadTextView;
    this.lsVersionCardview = lsVersionCardview;
    this.lsVersionDescriptionTextView = lsVersionDescriptionTextView;
    this.lsVersionTextView = lsVersionTextView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false and a root given, the root only supplies layout parameters; the
   * inflated view is not added.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_dashboard and casts the result to this type.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the binding component instead of the default.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
