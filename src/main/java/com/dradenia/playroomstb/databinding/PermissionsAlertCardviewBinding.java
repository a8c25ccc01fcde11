/*
 * Binds the permissions_alert_cardview layout, whose root is a CardView holding an image and a
 * text view. Both inflate overloads end in bind, which looks up each child by id and throws
 * NullPointerException naming the first id it cannot find. The permissionsAlertCardview field is
 * the root view itself, so it and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenia.playroomstb.R;

public final class PermissionsAlertCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertCardviewImageview;

  @NonNull
  public final TextView alertCardviewTextview;

  @NonNull
  public final CardView permissionsAlertCardview;

  private PermissionsAlertCardviewBinding(@NonNull CardView rootView,
      @NonNull ImageView alertCardviewImageview, @NonNull TextView alertCardviewTextview,
      @NonNull CardView permissionsAlertCardview) {
    this.rootView = rootView;
    this.alertCardviewImageview = alertCardviewImageview;
    this.alertCardviewTextview = alertCardviewTextview;
    this.permissionsAlertCardview = permissionsAlertCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsAlertCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsAlertCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching, so that bind receives the inflated root and not the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.permissions_alert_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsAlertCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left early, id names the view
    // that was missing.
    missingId: {
      id = R.id.alertCardviewImageview;
      ImageView alertCardviewImageview = ViewBindings.findChildViewById(rootView, id);
      if (alertCardviewImageview == null) {
        break missingId;
      }

      id = R.id.alertCardviewTextview;
      TextView alertCardviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (alertCardviewTextview == null) {
        break missingId;
      }

      // The root itself serves as the card view field, so bind needs a CardView root; any other
      // root type fails with a ClassCastException.
      CardView permissionsAlertCardview = (CardView) rootView;

      return new PermissionsAlertCardviewBinding((CardView) rootView,
          alertCardviewImageview, alertCardviewTextview, permissionsAlertCardview);
    }
    // The message uses the resource name of the missing id instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
