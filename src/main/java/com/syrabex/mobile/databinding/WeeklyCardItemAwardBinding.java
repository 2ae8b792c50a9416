/*
 * Binds the weekly_card_item_award layout's icon and title views to typed fields. inflate builds
 * the layout and calls bind, which looks up award_icon and then title and builds the binding only
 * when both exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class WeeklyCardItemAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final AppCompatTextView title;

  private WeeklyCardItemAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.awardIcon = awardIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCardItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root and not parent, so bind gets the right
    // view; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.weekly_card_item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardItemAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.award_icon;
      ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // The view found under title is cast to AppCompatTextView on assignment, so a plain view of
      // another class under that id throws ClassCastException.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a root of another type throws
      // ClassCastException here.
      return new WeeklyCardItemAwardBinding((ConstraintLayout) rootView, awardIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
