/*
 * Binds the custom_exoplayer_controller layout, a ConstraintLayout with rewind, play, pause and
 * fast-forward image buttons, position and duration texts and an ExoPlayer DefaultTimeBar, into a
 * holder of typed final fields. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find. Only bind
 * calls the private constructor, so a returned instance always has all its views present.
 */
package com.dradenia.playroomstb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.dradenia.playroomstb.R;

/**
 * @noinspection deprecation
 */
public final class CustomExoplayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's root is the controller itself; bind
   * passes that view twice.
   */
  @NonNull
  public final ConstraintLayout customExoplayerController;

  @NonNull
  public final LinearLayout exoButtonLayout;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final LinearLayout linearLayout;

  private CustomExoplayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customExoplayerController,
      @NonNull LinearLayout exoButtonLayout, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.customExoplayerController = customExoplayerController;
    this.exoButtonLayout = exoButtonLayout;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent's layout params
    // apply either way; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_exoplayer_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoplayerControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast assumes the given view is the layout's root ConstraintLayout; any other view type
      // throws ClassCastException.
      ConstraintLayout customExoplayerController = (ConstraintLayout) rootView;

      id = R.id.exo_button_layout;
      // Each lookup stores its id before searching, so breaking out of the block leaves the id of
      // the missing view for the error message.
      LinearLayout exoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoButtonLayout == null) {
        break missingId;
      }

      // Duration, position and progress take their ids from the ExoPlayer UI library's R class,
      // while the buttons and the two linear layouts use the app's own R.
      id = com.google.android.exoplayer2.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new CustomExoplayerControllerBinding(customExoplayerController,
          customExoplayerController, exoButtonLayout, exoDuration, exoFfwd, exoPause, exoPlay,
          exoPosition, exoProgress, exoRew, linearLayout);
    }
    // getResourceName turns the failing int id into its package:type/entry form, for example
    // ending in id/exo_ffwd, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
