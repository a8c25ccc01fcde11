/*
 * Binds the tab_layout layout, whose only view is a root TabLayout. The tabLayout field and
 * getRoot() refer to that same view, and both inflate overloads finish in bind.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dradenia.playroomstb.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private TabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so bind always gets the
    // new TabLayout.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a named NullPointerException rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TabLayout; otherwise this cast throws ClassCastException.
    TabLayout tabLayout = (TabLayout) rootView;
    return new TabLayoutBinding((TabLayout) rootView, tabLayout);
  }
}
