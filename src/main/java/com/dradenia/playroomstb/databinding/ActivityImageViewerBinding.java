/*
 * Exposes the views of the activity_image_viewer layout, with its included toolbar as a nested
 * ToolbarBinding, and holds an ImageViewerViewModel reference. Instances come from the static
 * inflate and bind factories, which go through ViewDataBinding to build the concrete subclass for
 * R.layout.activity_image_viewer.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.filemanager.ImageViewerViewModel;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton nextButton;

  /**
   * A binding of the included toolbar layout rather than a plain view; its own fields give access
   * to the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until set.
   */
  @Bindable
  protected ImageViewerViewModel mViewModel;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView imageView, ImageButton nextButton,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Takes the view model for this layout; anything beyond storing it is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ImageViewerViewModel viewModel);

  @Nullable
  public ImageViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_image_viewer.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
