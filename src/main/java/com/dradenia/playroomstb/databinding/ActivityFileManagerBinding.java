/*
 * Exposes the views of the activity_file_manager layout as typed fields and holds the
 * FileManagerViewModel used by its binding expressions. Callers get an instance from one of the
 * static inflate or bind factories, which go through ViewDataBinding to build the concrete
 * subclass. They then supply a view model through setViewModel. The view references are fixed at
 * construction, and only the view model reference changes afterwards.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel;

public abstract class ActivityFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyItemImageView;

  @NonNull
  public final ConstraintLayout emptyItemLayout;

  @NonNull
  public final TextView emptyItemTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pathTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the concrete subclass when it evaluates the layout's expressions; it is null until
   * setViewModel is called, and getViewModel returns null in that case.
   */
  @Bindable
  protected FileManagerViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array; _localFieldCount
   * is the number of observable fields the subclass tracks, passed up so the base class keeps one
   * observer slot per field.
   */
  protected ActivityFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyItemImageView, ConstraintLayout emptyItemLayout, TextView emptyItemTextView,
      NestedScrollView nestedScrollView, TextView pathTextView, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyItemImageView = emptyItemImageView;
    this.emptyItemLayout = emptyItemLayout;
    this.emptyItemTextView = emptyItemTextView;
    this.nestedScrollView = nestedScrollView;
    this.pathTextView = pathTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so the views pick
   * up its values.
   */
  public abstract void setViewModel(@Nullable FileManagerViewModel viewModel);

  @Nullable
  public FileManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_file_manager and returns the binding tied to it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFileManagerBinding>inflateInternal(inflater, R.layout.activity_file_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityFileManagerBinding>inflateInternal(inflater, R.layout.activity_file_manager, null, false, component);
  }

  @NonNull
  public static ActivityFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast holds only if that view came from
    // activity_file_manager.
    return (ActivityFileManagerBinding)bind(component, view, R.layout.activity_file_manager);
  }
}
