/*
 * Binds one guide row made of a ConstraintLayout root and four TextViews found by id. Both inflate
 * overloads inflate the row without attaching it and pass it to bind. bind checks the four ids in
 * a fixed sequence and builds the binding only when all are present, so every field is non-null
 * once the binding is constructed.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

/**
 * A view binding class for the layout user_item_me_guide.xml.
 */
public final class UserItemMeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemBonus;

  @NonNull
  public final TextView tvItemDuration;

  @NonNull
  public final TextView tvItemPoints;

  @NonNull
  public final TextView tvItemTime;

  private UserItemMeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemBonus,
      @NonNull TextView tvItemDuration, @NonNull TextView tvItemPoints,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.tvItemBonus = tvItemBonus;
    this.tvItemDuration = tvItemDuration;
    this.tvItemPoints = tvItemPoints;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the row rather than parent. If attachToParent
    // is true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.user_item_me_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMeGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvItemBonus;
      // A view with this id that is not a TextView throws ClassCastException here, on assignment
      // from the generic lookup, rather than the missing-view error.
      TextView tvItemBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBonus == null) {
        break missingId;
      }

      id = R.id.tvItemDuration;
      TextView tvItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDuration == null) {
        break missingId;
      }

      id = R.id.tvItemPoints;
      TextView tvItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoints == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all four lookups, so a root of
      // another class is reported only when every child is present.
      return new UserItemMeGuideBinding((ConstraintLayout) rootView, tvItemBonus, tvItemDuration,
          tvItemPoints, tvItemTime);
    }
    // With tvItemPoints and tvItemTime both missing, only tvItemPoints, the earlier lookup, is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
