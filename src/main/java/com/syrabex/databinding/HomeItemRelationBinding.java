/*
 * Binds the home_item_relation layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which looks up each required child by id and either builds the holder or
 * throws naming the first missing id. The root itself must be a ConstraintLayout because bind
 * casts it, and getRoot hands that same root back.
 */
package com.syrabex.databinding;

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

import com.syrabex.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.FlagRectView;

public final class HomeItemRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrView;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ImageView imgAudited;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeItemRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrView, @NonNull FlagRectView flagView,
      @NonNull LinearLayout holder, @NonNull ImageView imgAudited, @NonNull ImageView imgAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.attrView = attrView;
    this.flagView = flagView;
    this.holder = holder;
    this.imgAudited = imgAudited;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root below when asked; a given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.home_item_relation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRelationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing the exception names the
      // earliest one in this sequence, starting with attrView.
      id = R.id.attrView;
      AttributionView attrView = rootView.findViewById(id);
      if (attrView == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.imgAudited;
      ImageView imgAudited = rootView.findViewById(id);
      if (imgAudited == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new HomeItemRelationBinding((ConstraintLayout) rootView, attrView, flagView, holder,
          imgAudited, imgAvatar, tvName);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.syrabex:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
