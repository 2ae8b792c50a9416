/*
 * Binds the live_item_party_game_config layout to a holder with three fields: a
 * ShapeableImageView, a plain ImageView and a TextView. Callers inflate the layout through either
 * inflate method or pass an existing view to bind, and both inflate methods end in bind. bind
 * finds each child by ID in the order ivGameIcon, ivGameIconBg, tvGameName. A NullPointerException
 * naming the first absent resource replaces a partly built holder.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;

public final class LiveItemPartyGameConfigBinding implements ViewBinding {
  /**
   * This field is returned by getRoot and is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameIconBg;

  @NonNull
  public final TextView tvGameName;

  private LiveItemPartyGameConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameIcon, @NonNull ImageView ivGameIconBg,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivGameIconBg = ivGameIconBg;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyGameConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and receives no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyGameConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that addView below can attach the root separately. When attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.live_item_party_game_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyGameConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break jumps past the return, id still
    // identifies the missing child for the message.
    missingId: {
      id = R.id.ivGameIcon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivGameIconBg;
      ImageView ivGameIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIconBg == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The constructor runs only after all three views are found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LiveItemPartyGameConfigBinding((ConstraintLayout) rootView, ivGameIcon,
          ivGameIconBg, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
