/*
 * Binds the user_activity_guide_mine layout to a binding that exposes its ConstraintLayout root
 * and fourteen child views as public final fields. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. An instance therefore exists only when every
 * listed view was found, and callers reach the views through the fields and getRoot.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.pager.IllegalViewPager;
import com.syrabex.libservice.component.BarView;

public final class UserActivityGuideMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView oneWeekAgo;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusHint;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView twoWeekAgo;

  @NonNull
  public final IllegalViewPager viewPager;

  @NonNull
  public final TextView weekNow;

  private UserActivityGuideMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull LinearLayout llIndicator, @NonNull TextView oneWeekAgo,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusHint, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationHint, @NonNull TextView tvId, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsHint, @NonNull TextView tvTitle, @NonNull TextView twoWeekAgo,
      @NonNull IllegalViewPager viewPager, @NonNull TextView weekNow) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so no
    // field of a built instance is null.
    this.rootView = rootView;
    this.barView = barView;
    this.llIndicator = llIndicator;
    this.oneWeekAgo = oneWeekAgo;
    this.tvBonus = tvBonus;
    this.tvBonusHint = tvBonusHint;
    this.tvDuration = tvDuration;
    this.tvDurationHint = tvDurationHint;
    this.tvId = tvId;
    this.tvPoints = tvPoints;
    this.tvPointsHint = tvPointsHint;
    this.tvTitle = tvTitle;
    this.twoWeekAgo = twoWeekAgo;
    this.viewPager = viewPager;
    this.weekNow = weekNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGuideMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left without a parent and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGuideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which would then return parent rather
    // than the layout root; parent is passed only so the root's layout parameters can be built
    // from it.
    View root = inflater.inflate(R.layout.user_activity_guide_mine, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; with null and attachToParent true, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGuideMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barView;
      // The generic return type is fixed by this assignment, so if the view with this id is not a
      // BarView, a ClassCastException is thrown here rather than the lookup failing with null.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      // llIndicator is declared as a LinearLayout, so the layout must use that class, or a
      // subclass, for this id.
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.oneWeekAgo;
      TextView oneWeekAgo = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekAgo == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusHint;
      TextView tvBonusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHint == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationHint;
      TextView tvDurationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationHint == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if tvPoints were absent, the lookups from barView through tvId would succeed,
      // id would hold R.id.tvPoints, and the break would carry that value into the message below.
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsHint;
      TextView tvPointsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twoWeekAgo;
      TextView twoWeekAgo = ViewBindings.findChildViewById(rootView, id);
      if (twoWeekAgo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The field type must match the view's class in the layout; changing the XML tag without
      // changing this type makes binding fail with ClassCastException.
      IllegalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekNow;
      TextView weekNow = ViewBindings.findChildViewById(rootView, id);
      if (weekNow == null) {
        // If several views are missing, only the first one reached in this sequence is reported.
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new UserActivityGuideMineBinding((ConstraintLayout) rootView, barView, llIndicator,
          oneWeekAgo, tvBonus, tvBonusHint, tvDuration, tvDurationHint, tvId, tvPoints,
          tvPointsHint, tvTitle, twoWeekAgo, viewPager, weekNow);
    }
    // The resource name gives the id in package:type/entry form; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
