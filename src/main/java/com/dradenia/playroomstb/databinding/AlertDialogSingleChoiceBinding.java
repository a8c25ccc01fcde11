/*
 * Wraps the alert_dialog_single_choice layout, whose root is a single CheckedTextView, as a plain
 * view binding with no data binding. Both inflate overloads end in bind, which casts the root and
 * exposes it both as getRoot and as text1.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradenia.playroomstb.R;

public final class AlertDialogSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private AlertDialogSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
    // view itself below when asked.
    View root = inflater.inflate(R.layout.alert_dialog_single_choice, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSingleChoiceBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name, so a null input does not reach the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the single text view of this layout
    CheckedTextView text1 = (CheckedTextView) rootView;

    // The same view is stored twice, as rootView and as text1.
    return new AlertDialogSingleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
